/*
 * Acts as a launch pad: on every move event while a stone pressure plate is at the player's feet,
 * the player is flung forward and a sound plays.
 */
package Listeners;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import utils.utils_item;

public class Listener_Block implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e){
        if(utils_item.getBlockAtFeet(e.getPlayer()).getType() == Material.STONE_PLATE) {
            Player p = e.getPlayer();
            // Looking straight down gives (0,-8,0), and setY then leaves only a 0.5 upward push.
            p.setVelocity(p.getLocation().getDirection().multiply(8).setY(0.5));
            p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 5f,5f);
        }
    }
}
