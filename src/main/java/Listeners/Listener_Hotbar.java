/*
 * Turns right-clicks with the lobby hotbar items into actions: the Navigator, Einstellungen and
 * Gadgets items open their menus through Inventare, and the SilentLobby item toggles the player's
 * membership in Inventar.silentlobby. Items are told apart only by display name, compared while
 * ignoring case, and players in creative mode are skipped entirely.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import utils.Inventare;

public class Listener_Hotbar implements Listener{

    ArrayList<String> used = new ArrayList<String>();


    public static String silentleave = "%nDu befindest dich jetzt nicht mehr auf der &5Silentlobby";
    public static String silentjoin = "%nDu befindest dich jetzt auf der &5Silentlobby";
    public static String silenterror = "%eDas dürfen nur &5Youtuber";

    @EventHandler
    public void onHotbar(PlayerInteractEvent e) {

        Player p = e.getPlayer();

        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (p.getGameMode() != GameMode.CREATIVE) {
                // An empty hand gives a null item; the constant is placed first in each
                // equalsIgnoreCase so a null display name simply fails to match.
                if (e.getItem() != null) {
                    if ("§bNavigator".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
                        Inventare.openModi(p);
                        e.setCancelled(true);
                    } else if ("§6Einstellungen".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
                        Inventare.onOpenEinst(p);
                        e.setCancelled(true);
                    } else if ("§6Gadgets".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
                        Inventare.onOpengadgets(p);
                        e.setCancelled(true);
                    } else if ("§5SilentLobby".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
                        // Without yt.lb the click is cancelled and only the error text is sent.
                        if(!p.hasPermission("yt.lb")){
                            p.sendMessage(main.pr + silenterror.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
                            e.setCancelled(true);
                        } else {
                            // Leaving: after removal, Inventare.onVanish runs for this player and
                            // then for every online player, in that order.
                            if(Inventar.silentlobby.contains(p)){
                                Inventar.silentlobby.remove(p);
                                p.sendMessage(main.pr + silentleave.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
                                Inventare.onVanish(p);
                                for (Player a : Bukkit.getOnlinePlayers()) {
                                    Inventare.onVanish(a);
                                }
                            } else {
                                Inventar.silentlobby.add(p);
                                p.sendMessage(main.pr + silentjoin.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
                                // Joining: the player and every online player are hidden from each
                                // other in both directions.
                                for(Player a : Bukkit.getServer().getOnlinePlayers()){
                                    p.hidePlayer(a);
                                    a.hidePlayer(p);
                                }
                            }
                            // Cancelled after either branch of the toggle so the item's normal
                            // right-click use does not also happen.
                            e.setCancelled(true);
                        }

                    }
                }
            }
        }
    }
}
