/*
 * Gives worn boots a particle trail: onBoots starts a per-player timer task that plays the effect
 * matching the boots' display name at the player's location on every tick. The task stops itself
 * once the boots are removed or are no longer leather. It is kept in the static boots map, and it
 * looks itself up there to cancel. With the Fire or Lava boots, sneaking also sets the player
 * alight.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.HashMap;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class Listener_Effekt implements Listener {

    public static HashMap<Player,BukkitRunnable> boots;

    static {
        boots = new HashMap<>();
    }

    public static void onBoots(Player p){
        boots.put(p, new BukkitRunnable() {
            @Override
            public void run() {
                // Checked first so the later getBoots calls never meet a missing item; the task
                // cancels and returns at once.
                if(p.getInventory().getBoots() == null){
                    boots.get(p).cancel();
                    return;
                }
                // Names are compared with their § colour codes while ignoring case, and each test
                // is separate, so a name that matches none plays nothing but keeps the task
                // running while the boots are leather.
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§aHappy")){
                    p.getWorld().playEffect(p.getLocation(), Effect.HAPPY_VILLAGER, 1);
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§4Love")){
                    p.getWorld().playEffect(p.getLocation(), Effect.HEART, 1);
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§rCloud")){
                    p.getWorld().playEffect(p.getLocation(), Effect.CLOUD, 1);
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§1Rain")){
                    p.getWorld().playEffect(p.getLocation(), Effect.WATERDRIP, 1);
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§6Fire")){
                    p.getWorld().playEffect(p.getLocation(), Effect.FLAME, 1);
                    if(p.isSneaking()){
                        // Ten ticks is half a second at the usual 20 ticks per second, and it is
                        // renewed every tick while the player keeps sneaking.
                        p.setFireTicks(10);
                    }
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§8Smoke")){
                    p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 1);
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§7Ice")){
                    p.getWorld().playEffect(p.getLocation(), Effect.SNOW_SHOVEL, 1);
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§cAngry")){
                    p.getWorld().playEffect(p.getLocation(), Effect.VILLAGER_THUNDERCLOUD, 1);
                }
                if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§6Lava")){
                    p.getWorld().playEffect(p.getLocation(), Effect.LAVA_POP, 1);
                    if(p.isSneaking()){
                        p.setFireTicks(10);
                    }
                }

                // Stop the effect task once the leather boots are taken off
                if(p.getInventory().getBoots().getType() != Material.LEATHER_BOOTS){
                    boots.get(p).cancel();
                }
            }
        });

        // A delay of 0 and a period of 1 make the first run immediate and repeat it every tick on
        // the server thread.
        boots.get(p).runTaskTimer(main.pl, 0,1);
    }
}
