/*
 * Gives each player a color prefix in the tab list and in the display name, chosen by the first
 * permission that matches. The five color fields start as section-sign codes and are overwritten
 * from the language file by Languages.readConfiguration.
 */
package utils;

import org.bukkit.entity.Player;

public class Name {

    //Ranks
    public static String owner = "§4";
    public static String team = "§3";
    public static String youtuber = "§5";
    public static String premium = "§6";
    public static String normal = "§a";

    /**
     * Permissions are checked in the order ad.lb, yt.lb, vip.lb, team.lb. A player with ad.lb and
     * yt.lb gets the owner color, and a player with none of them gets the normal color.
     */
    public static void setTablist(Player p) {

        String name = p.getName();

        // Names of 14 or more characters are cut to their first 12 for the tab list only. A
        // 15-character name shows 12 letters after the color code, while the display name keeps
        // all 15. A 13-character name is left whole.
        if(name.length() >= 14) {
            name = name.substring(0, 12);

            if(p.hasPermission("ad.lb")) {
                p.setPlayerListName(owner.replace("&", "§") + name);
                p.setDisplayName(owner.replace("&", "§") + p.getName());
            } else if(p.hasPermission("yt.lb")) {
                p.setPlayerListName(youtuber.replace("&", "§") + name);
                p.setDisplayName(youtuber.replace("&", "§") + p.getName());
            } else if(p.hasPermission("vip.lb")) {
                p.setPlayerListName(premium.replace("&", "§") + name);
                p.setDisplayName(premium.replace("&", "§") + p.getName());
            } else if(p.hasPermission("team.lb")) {
                p.setPlayerListName(team.replace("&", "§") + name);
                p.setDisplayName(team.replace("&", "§") + p.getName());
            } else {
                p.setPlayerListName(normal.replace("&", "§") + name);
                p.setDisplayName(normal.replace("&", "§") + p.getName());
            }
        } else {

            if(p.hasPermission("ad.lb")) {
                p.setPlayerListName(owner.replace("&", "§") + name);
                p.setDisplayName(owner.replace("&", "§") + name);
            } else if(p.hasPermission("yt.lb")) {
                p.setPlayerListName(youtuber.replace("&", "§") + name);
                p.setDisplayName(youtuber.replace("&", "§") + name);
            } else if(p.hasPermission("vip.lb")) {
                p.setPlayerListName(premium.replace("&", "§") + name);
                p.setDisplayName(premium.replace("&", "§") + name);
            } else if(p.hasPermission("team.lb")) {
                p.setPlayerListName(team.replace("&", "§") + name);
                p.setDisplayName(team.replace("&", "§") + name);
            } else {
                p.setPlayerListName(normal.replace("&", "§") + name);
                p.setDisplayName(normal.replace("&", "§") + name);
            }
        }

    }
}
