/*
 * Manages named teleport points kept in main.cfgwarps: setwarp records the player's current
 * position, delwarp removes it and warp teleports there, and each change is written straight to
 * the main.warps file. Names are lowercased before every use, so Spawn and spawn share one entry.
 * setwarp and delwarp need the ad.lb permission and warp does not, while commands from non-players
 * are ignored.
 */
package Commands;

import de.Synolia.lobby.main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class cmd_warps implements CommandExecutor{


    public static String nameerror = "%eDu musst einen Namen angeben";
    public static String notexists = "%eDer Warp %e%name %nexistiert nicht";
    public static String setwarp = "%nDu hast den Warp %b%name %ngesetzt";
    public static String delwarp = "%nDu hast den Warp %b%name %ngelöscht";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            // Returning true in every path stops Bukkit from printing the command's usage text;
            // console senders and players lacking permission get no reply at all.
            return true;
        }
        Player p = (Player) sender;
        if(cmd.getName().equalsIgnoreCase("setwarp") && p.hasPermission("ad.lb")){
            if(args.length == 0) {
                p.sendMessage(main.pr + nameerror.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
            } else {
                setWarp(p, args[0].toLowerCase());
                // This confirmation is sent even when the save inside setWarp failed, since
                // setWarp only prints the IOException.
                p.sendMessage(main.pr + setwarp.replace("%name", args[0].toLowerCase()).replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
            }
        }
        if(cmd.getName().equalsIgnoreCase("delwarp") && p.hasPermission("ad.lb")){
            if(args.length == 0){
                p.sendMessage(main.pr + nameerror.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
            } else {
                delWarp(args[0].toLowerCase(), p);
            }
        }
        if(cmd.getName().equalsIgnoreCase("warp")){
            if(args.length == 0){
                p.sendMessage(main.pr + nameerror.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
            } else {
                Warp(p, args[0].toLowerCase());
            }
        }
        return true;
    }

    /**
     * Stores the position as six keys under the section named after the warp, overwriting any
     * existing warp of that name; yaw and pitch go in as doubles and are cast back to float in
     * Warp.
     */
    public void setWarp(Player p, String name){
        FileConfiguration cfg = main.cfgwarps;
        String world = p.getLocation().getWorld().getName();
        double x = p.getLocation().getX();
        double y = p.getLocation().getY();
        double z = p.getLocation().getZ();
        double yaw = p.getLocation().getYaw();
        double pitch = p.getLocation().getPitch();

        cfg.set(name + ".world", world);
        cfg.set(name + ".x", x);
        cfg.set(name + ".y", y);
        cfg.set(name + ".z", z);
        cfg.set(name + ".yaw", yaw);
        cfg.set(name + ".pitch", pitch);
        try {
            cfg.save(main.warps);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void delWarp(String name, Player p){
        FileConfiguration cfg = main.cfgwarps;
        // A missing warp has no section at that path, so get returns null; Warp uses the same test
        // before teleporting.
        if(cfg.get(name) == null){
            p.sendMessage(main.pr + notexists.replace("%name", name).replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
        } else {
            // Setting the section path itself to null removes all six keys at once.
            cfg.set(name, null);
            try {
                cfg.save(main.warps);
            } catch (IOException e) {
                e.printStackTrace();
            }
            p.sendMessage(main.pr + delwarp.replace("%name", name).replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
        }
    }

    public void Warp(Player p, String name){
        FileConfiguration cfg = main.cfgwarps;
        if(cfg.get(name) == null){
            p.sendMessage(main.pr + notexists.replace("%name", name).replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("&","§"));
        } else {
            String world = cfg.getString(name + ".world");
            double x = cfg.getDouble(name + ".x");
            double y = cfg.getDouble(name + ".y");
            double z = cfg.getDouble(name + ".z");
            double yaw = cfg.getDouble(name + ".yaw");
            double pitch = cfg.getDouble(name + ".pitch");
            // The world is resolved by name at teleport time, so the warp uses whichever world
            // carries that name when it is used.
            Location loc = new Location(Bukkit.getWorld(world), x,y,z,(float)yaw,(float)pitch);
            p.teleport(loc);
        }
    }
}
