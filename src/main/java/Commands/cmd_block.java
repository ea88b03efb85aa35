/*
 * Blocks a set of informational commands: each of the five handlers watches every typed command
 * before it is dispatched and, when the message starts with its prefix (/ver, /pl, /plugin, /help
 * or /?), cancels it and replies with the shared unknown-command text. The prefix checks are
 * case-sensitive plain string prefixes, so /PL passes through.
 */
package Commands;

import de.Synolia.lobby.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class cmd_block implements Listener {

    /**
     * Placeholders %e, %b and %n become the colour strings from main, and %command becomes the
     * full typed message with its arguments; & is turned into § last, so any & the player typed is
     * converted as well.
     */
    public static String unknown = "%eDer Befehl %b%command %nist uns nicht bekannt";

    @EventHandler
    public void onVer(PlayerCommandPreprocessEvent e){
        if(e.getMessage().startsWith("/ver")) {
            e.setCancelled(true);
            Player p = e.getPlayer();
            p.sendMessage(main.pr + unknown.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("%command", e.getMessage()).replace("&","§"));
        }
    }

    @EventHandler
    public void onPl(PlayerCommandPreprocessEvent e){
        // Excluding /plugin leaves that prefix to onPlugin, so /plugins gets one reply instead of
        // two; any other message beginning with /pl, such as /playsound, is caught here.
        if(e.getMessage().startsWith("/pl") && !e.getMessage().startsWith("/plugin")) {
            e.setCancelled(true);
            Player p = e.getPlayer();
            p.sendMessage(main.pr + unknown.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("%command", e.getMessage()).replace("&","§"));
        }
    }

    @EventHandler
    public void onPlugin(PlayerCommandPreprocessEvent e){
        if(e.getMessage().startsWith("/plugin")) {
            e.setCancelled(true);
            Player p = e.getPlayer();
            p.sendMessage(main.pr + unknown.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("%command", e.getMessage()).replace("&","§"));
        }
    }

    @EventHandler
    public void onHelp(PlayerCommandPreprocessEvent e){
        if(e.getMessage().startsWith("/help")) {
            e.setCancelled(true);
            Player p = e.getPlayer();
            p.sendMessage(main.pr + unknown.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("%command", e.getMessage()).replace("&","§"));
        }
    }

    @EventHandler
    public void onFrage(PlayerCommandPreprocessEvent e){
        if(e.getMessage().startsWith("/?")) {
            e.setCancelled(true);
            Player p = e.getPlayer();
            p.sendMessage(main.pr + unknown.replace("%e", main.error).replace("%b", main.bold).replace("%n", main.normal).replace("%command", e.getMessage()).replace("&","§"));
        }
    }
}
