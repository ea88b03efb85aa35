/*
 * Prepares each joining player for the lobby: it sets the tab list header, footer and name, gives
 * a fresh lobby hotbar, teleports to the spawn warp, and resets health and food. It also gives a
 * coloured display name and default visibility and shield settings, then applies the silent-lobby
 * and visibility rules against every online player. Join and quit broadcasts are suppressed.
 */
package Listeners;

import de.Synolia.lobby.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import utils.Inventare;
import utils.Name;
import utils.utils_item;

public class Listerner_Online implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();

        // The Tablist.Header and Tablist.Footer keys must exist in cfgself, because replace is
        // called on the returned strings directly.
        utils_item.sendTablist(p, main.cfgself.getString("Tablist.Header").replace("&", "§"), main.cfgself.getString("Tablist.Footer").replace("&", "§"));
		Name.setTablist(p);
        utils_item.ClearInv(p);
		utils_item.getLobbyItems(p);
		// Runs through the warp command of cmd_warps, so without a spawn warp the player only
		// receives its not-exists message.
		p.performCommand("warp spawn");
		p.setHealthScale(20);
		p.resetMaxHealth();
		p.setDisplayName("§a" + p.getName());
        // VIPs get yellow, which overwrites the green set just above.
        if(p.hasPermission("vip.lb")){
            p.setDisplayName("§e" + p.getName());
        }
		p.setFoodLevel(20);
		p.setLevel(1);
		e.setJoinMessage(null);
		Inventar.sichtbar.put(p, Inventare.vanisher.alle);
		Inventar.schild.put(p, Inventare.shield.keine);
        for(Player a : Bukkit.getOnlinePlayers()){
            if(Inventar.silentlobby.contains(a)){
                a.hidePlayer(p);
                p.hidePlayer(a);
            } else {
                // sichtbar was set to alle just above, so here the joining player is shown to
                // every player outside the silent lobby.
                if(Inventar.sichtbar.get(p) == Inventare.vanisher.alle){
                    a.showPlayer(p);
                } else if(Inventar.sichtbar.get(p) == Inventare.vanisher.premium){
                    if(!a.hasPermission("vip.lb")){
                        a.hidePlayer(p);
                    } else {
                        a.showPlayer(p);
                    }
                } else if(Inventar.sichtbar.get(p) == Inventare.vanisher.youtuber){
                    if(!a.hasPermission("yt.lb")){
                        a.hidePlayer(p);
                    } else {
                        a.showPlayer(p);
                    }
                } else if(Inventar.sichtbar.get(p) == Inventare.vanisher.team) {
                    if (!a.hasPermission("team.lb")) {
                        a.hidePlayer(p);
                    } else {
                        p.showPlayer(a);
                    }
                } else if(Inventar.sichtbar.get(p) == Inventare.vanisher.keine){
                    a.hidePlayer(p);
                }
            }
        }
	}

    @EventHandler
    public void onQuit(PlayerQuitEvent e){
        e.setQuitMessage(null);
    }
}
