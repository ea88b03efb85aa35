/*
 * Handles clicks in the lobby's menus, which it tells apart only by title: the navigator title
 * from config Navi.Title, with & turned into §, and four fixed titles. Each click in those menus
 * is cancelled, and the clicked item's display name picks the action. The navigator runs warp
 * commands and the settings menu stores choices in the static maps below, keyed by Player. The
 * gadgets menu opens submenus, and the boots and heads menus put on the clicked item.
 */
package Listeners;

import de.Synolia.lobby.main;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import utils.Inventare;

public class Inventar implements Listener {

    public static ArrayList<Player> silentlobby = new ArrayList<Player>();
    public static HashMap<Player, Inventare.vanisher> sichtbar = new HashMap<Player, Inventare.vanisher>();
    /**
     * Read by Youtube_Listener on every move; a player with no entry gives null there, which lets
     * nobody near.
     */
    public static HashMap<Player, Inventare.shield> schild = new HashMap<Player, Inventare.shield>();

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();
        FileConfiguration cfg = main.cfgself;
        String title = e.getInventory().getTitle();
        // A missing Navi.Title makes getString return null, and this line then throws on a click
        // in any inventory.
        String navi = cfg.getString("Navi.Title").replace("&", "§");

        // The lobby menus are recognised by their title; nothing can be taken out of them.
        if (!title.equals(navi) && !title.equals("§6Einstellungen") && !title.equals("§6Lobby-Gadgets") && !title.equals("§eBoots-Menu") && !title.equals("§aHeads")) {
            return;
        }
        // Cancelled before the item checks, so even empty slots or unnamed items in a menu never
        // move.
        e.setCancelled(true);
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()) {
            return;
        }
        // Items are recognised by display name including the colour code, as in Listener_Hotbar.
        String name = e.getCurrentItem().getItemMeta().getDisplayName();

        if (title.equals(navi)) {
            if (name.equalsIgnoreCase("§bSpawn")) {
                p.performCommand("warp spawn");
                p.closeInventory();
            }
            // Fixed to the keys Navi.Game1 to Navi.Game10, each needing a DisplayName; '§aGame1'
            // matches and runs its Warp entry.
            for (int i = 1; i <= 10; i++) {
                if (name.equalsIgnoreCase(cfg.getString("Navi.Game" + i + ".DisplayName").replace("&", "§"))) {
                    p.performCommand("warp " + cfg.getString("Navi.Game" + i + ".Warp"));
                    p.closeInventory();
                    // The first match ends the click, so one click runs at most one warp.
                    return;
                }
            }
        } else if (title.equals("§6Einstellungen")) {
            if (name.equalsIgnoreCase("§aAlle")) {
                sichtbar.put(p, Inventare.vanisher.alle);
            } else if (name.equalsIgnoreCase("§6Nur Premiums")) {
                sichtbar.put(p, Inventare.vanisher.premium);
            } else if (name.equalsIgnoreCase("§5Nur Youtuber")) {
                sichtbar.put(p, Inventare.vanisher.youtuber);
            } else if (name.equalsIgnoreCase("§3Nur Teammitglieder")) {
                sichtbar.put(p, Inventare.vanisher.team);
            } else if (name.equalsIgnoreCase("§cKeine")) {
                sichtbar.put(p, Inventare.vanisher.keine);
            } else if (name.equalsIgnoreCase("§aAn")) {
                // The stored value names who may come near, so 'An' (shield on) stores keine and
                // 'Aus' stores alle.
                schild.put(p, Inventare.shield.keine);
            } else if (name.equalsIgnoreCase("§6Premiums")) {
                schild.put(p, Inventare.shield.premium);
            } else if (name.equalsIgnoreCase("§5Youtuber")) {
                schild.put(p, Inventare.shield.youtuber);
            } else if (name.equalsIgnoreCase("§3Teammitglieder")) {
                schild.put(p, Inventare.shield.team);
            } else if (name.equalsIgnoreCase("§cAus")) {
                schild.put(p, Inventare.shield.alle);
            } else {
                // Unrecognised items, such as the row labels, neither apply nor reopen anything.
                return;
            }
            // Called after shield choices as well as visibility ones.
            Inventare.onVanish(p);
            // Opened again, so the stained clay shows the new choice.
            Inventare.onOpenEinst(p);
        } else if (title.equals("§6Lobby-Gadgets")) {
            if (name.equalsIgnoreCase("§aSchuhe")) {
                Inventare.onOpenBoots(p);
            } else if (name.equalsIgnoreCase("§aKöpfe")) {
                Inventare.onOpenHeads(p);
            }
        } else if (title.equals("§eBoots-Menu")) {
            if (name.equalsIgnoreCase("§6Zurück")) {
                Inventare.onOpengadgets(p);
            } else if (name.equalsIgnoreCase("§6Entfernen")) {
                // Without cancelling, the old task would keep running after the boots are gone.
                if (Listener_Effekt.boots.containsKey(p)) {
                    Listener_Effekt.boots.get(p).cancel();
                }
                p.getInventory().setBoots(null);
            } else if (e.getCurrentItem().getType() == Material.LEATHER_BOOTS) {
                // One particle task a player: the one of the boots worn before stops.
                if (Listener_Effekt.boots.containsKey(p)) {
                    Listener_Effekt.boots.get(p).cancel();
                }
                p.getInventory().setBoots(e.getCurrentItem());
                Listener_Effekt.onBoots(p);
            }
        } else {
            // Only the heads menu is left here; its back button is '§4Zurück', not '§6Zurück'.
            if (name.equalsIgnoreCase("§4Zurück")) {
                Inventare.onOpengadgets(p);
            } else if (name.equalsIgnoreCase("§6Entfernen")) {
                p.getInventory().setHelmet(null);
            } else {
                // Every other named item in this menu becomes the helmet, e.g. DIAMOND_BLOCK
                // '§bDiamant'.
                p.getInventory().setHelmet(e.getCurrentItem());
            }
        }
    }
}
