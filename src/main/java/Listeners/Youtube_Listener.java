/*
 * Pushes a moving player away from each other online yt.lb or team.lb holder in the same world
 * standing less than 3 blocks from the move's destination. The holder's choice in Inventar.schild
 * decides who is let near.
 */
package Listeners;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.Inventare;

public class Youtube_Listener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e) {

        Player p = e.getPlayer();

        // The shield is offered to yt.lb and team.lb holders only; it keeps everyone it does not let near
        // a few blocks away.
        for (Player yt : Bukkit.getOnlinePlayers()) {
            if (yt != p && (yt.hasPermission("yt.lb") || yt.hasPermission("team.lb")) && yt.getWorld() == e.getTo().getWorld() && e.getTo().distance(yt.getLocation()) < 3) {
                Inventare.shield s = Inventar.schild.get(yt);
                if (s == Inventare.shield.alle || (s == Inventare.shield.premium && p.hasPermission("vip.lb"))
                        || (s == Inventare.shield.youtuber && p.hasPermission("yt.lb")) || (s == Inventare.shield.team && p.hasPermission("team.lb"))) {
                    continue;
                }
                // Horizontal direction from holder to destination, scaled to 1.5, then y set to
                // 0.5: Yuna at 10 70 10 and Bob moving to 11 70 10 gives 1.50 0.50 0.00.
                p.setVelocity(e.getTo().toVector().subtract(yt.getLocation().toVector()).normalize().multiply(1.5).setY(0.5));
            }
        }
    }
}
