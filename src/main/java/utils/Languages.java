/*
 * Registers default color prefixes and message templates for the language configuration, saves
 * them, and then copies the loaded strings into static fields of Name, main, cmd_warps, cmd_block
 * and Listener_Hotbar. setDefaults fills in and writes the keys, and readConfiguration reads each
 * key and pushes it to the class that uses it. Run setDefaults before readConfiguration so that
 * every key resolves to a value.
 */
package utils;

import Commands.cmd_block;
import Commands.cmd_warps;

import Listeners.Listener_Hotbar;

import de.Synolia.lobby.main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public class Languages {

    /**
     * Because copyDefaults is enabled, save writes the default for any key the file lacks and
     * keeps values the file already holds.
     */
    public static void setDefaults() {
        FileConfiguration cfg = main.cfglang;
        cfg.options().copyDefaults(true);

        //Tablist Prefixe
        cfg.addDefault("Players.Prefix.Owner", "&4");
        cfg.addDefault("Players.Prefix.Team", "&3");
        cfg.addDefault("Players.Prefix.Youtuber", "&5");
        cfg.addDefault("Players.Prefix.Premium", "&6");
        cfg.addDefault("Players.Prefix.Normal", "&a");
            //Nachrichten
        cfg.addDefault("Messages.Prefix", "&7[&5Lobby&7]");
        cfg.addDefault("Messages.Error", "&c");
        cfg.addDefault("Messages.Bold", "&e");
        cfg.addDefault("Messages.Normal", "&a");
            //Warp messages
        cfg.addDefault("Messages.Warp.NameError", "%eDu musst einen Namen angeben");
        cfg.addDefault("Messages.Warp.NotExists", "%eDer Warp %b%name %eexistiert nicht");
        cfg.addDefault("Messages.Warp.WarpSet", "%nDu hast den Warp %b%name %ngesetzt");
        cfg.addDefault("Messages.Warp.WarpDelete", "%nDu hast den Warp %b%name %ngelöscht");
            //Befehle
        cfg.addDefault("Messages.Command.Unknown", "%eDer Befehl %b%command %nist uns nicht bekannt");
            //SilentLobby
        cfg.addDefault("Messages.Silentlobby.Leave", "%nDu befindest dich jetzt nicht mehr auf der &5Silentlobby");
        cfg.addDefault("Messages.Silentlobby.Join", "%nDu befindest dich jetzt auf der &5Silentlobby");
        cfg.addDefault("Messages.Silentlobby.Error", "%eDas dürfen nur &5Youtuber");


        // A failed write is only printed. The defaults stay registered in memory, so
        // readConfiguration still finds them.
        try {
            cfg.save(main.languages);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Color codes and message templates are stored as written, with '&' left in place. Only the
     * chat prefix is converted here.
     */
    public static void readConfiguration() {
        FileConfiguration cfg = main.cfglang;

        //Tablist Prefixe
        Name.owner = cfg.getString("Players.Prefix.Owner");
        Name.team = cfg.getString("Players.Prefix.Team");
        Name.youtuber = cfg.getString("Players.Prefix.Youtuber");
        Name.premium = cfg.getString("Players.Prefix.Premium");
        Name.normal = cfg.getString("Players.Prefix.Normal");
        //Nachrichten
        main.pr = cfg.getString("Messages.Prefix").replace("&", "§") + " ";
        main.error = cfg.getString("Messages.Error");
        main.bold = cfg.getString("Messages.Bold");
        main.normal = cfg.getString("Messages.Normal");
        //Warp
        cmd_warps.setwarp = cfg.getString("Messages.Warp.WarpSet");
        cmd_warps.delwarp = cfg.getString("Messages.Warp.WarpDelete");
        cmd_warps.notexists = cfg.getString("Messages.Warp.NotExists");
        cmd_warps.nameerror = cfg.getString("Messages.Warp.NameError");
        //Befehle
        cmd_block.unknown = cfg.getString("Messages.Command.Unknown");
        Listener_Hotbar.silenterror = cfg.getString("Messages.Silentlobby.Error");
        Listener_Hotbar.silentjoin = cfg.getString("Messages.Silentlobby.Join");
        Listener_Hotbar.silentleave = cfg.getString("Messages.Silentlobby.Leave");

        // Printed after every field is assigned, so it appears only when no lookup threw.
        Bukkit.getConsoleSender().sendMessage("§alanguages.yml loaded...");

    }
}
