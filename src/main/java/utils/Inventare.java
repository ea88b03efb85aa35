/*
 * Builds the lobby's chest menus and applies each player's visibility setting. onVanish reads the
 * viewer's choice from Inventar.sichtbar and shows or hides every online player according to that
 * player's permission. onOpenEinst draws the settings menu from the same value and from
 * Inventar.schild, showing the current choice as clay and the others as glass. The gadget, boots
 * and heads menus have fixed layouts, while openModi builds a five-row navigator from the
 * main.cfgself configuration, first filling it with panes through FillInv. Each open method
 * creates a new inventory on every call and opens it for the given player.
 */
package utils;

import Listeners.Inventar;

import de.Synolia.lobby.main;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Inventare {

	
	/**
	 * The settings menu lists the options as alle, premium, youtuber, team, keine in slots 2 to 6;
	 * nothing depends on the order of the constants.
	 */
	public enum vanisher {alle, team,premium,youtuber, keine};
	/**
	 * The settings menu shows these in slots 11 to 15 in the order keine, premium, youtuber, team,
	 * alle, labelled An, Premiums, Youtuber, Teammitglieder and Aus.
	 */
	public enum shield {alle,team,premium,youtuber, keine};

	
	/**
	 * Applies p's visibility choice to every online player, p included, by calling p.showPlayer or
	 * p.hidePlayer for each one. Each of the three filtered modes tests a single permission on the
	 * other player: premium needs vip.lb, youtuber needs yt.lb and team needs team.lb. For
	 * example, under premium a player who holds only team.lb is hidden. If the stored value equals
	 * none of the five constants, no branch runs and visibility stays as it was.
	 */
	public static void onVanish(Player p) {

		if (Inventar.sichtbar.get(p)==vanisher.alle) {
			for (Player all : Bukkit.getOnlinePlayers()) {

				p.showPlayer(all);

			}
		} else if (Inventar.sichtbar.get(p)==vanisher.premium){
			for (Player all : Bukkit.getOnlinePlayers()) {
				// Players without the permission are hidden and holders are shown explicitly.
				// Switching to a wider mode therefore also reveals holders that an earlier mode
				// had hidden.
				if (all.hasPermission("vip.lb") == false) {
					p.hidePlayer(all);
				} else {
					p.showPlayer(all);
				}
			}
		} else if (Inventar.sichtbar.get(p)==vanisher.youtuber){
			for (Player all : Bukkit.getOnlinePlayers()) {
				if (all.hasPermission("yt.lb") == false) {
					p.hidePlayer(all);
				} else {
					p.showPlayer(all);
				}
			}
		} else if (Inventar.sichtbar.get(p)==vanisher.team){
			for (Player all : Bukkit.getOnlinePlayers()) {
				if (all.hasPermission("team.lb") == false) {
					p.hidePlayer(all);
				} else {
					p.showPlayer(all);
				}
			}
		} else if (Inventar.sichtbar.get(p)==vanisher.keine){
			// The keine mode hides every online player and makes no exception for any permission.
			for (Player all : Bukkit.getOnlinePlayers()) {

				p.hidePlayer(all);

			}
		}
	}
	
	/**
	 * Players with yt.lb or team.lb get two rows of 18 slots, and the second row holds the shield
	 * options. Everyone else gets one row of 9 slots with only the visibility options. In each row
	 * the option that equals the stored value is drawn as stained clay and the rest as stained
	 * glass. Each clay and glass pair shares its data value, so only the material marks the
	 * selection. For example, sichtbar = youtuber puts clay in slot 4 and glass in slots 2, 3, 5
	 * and 6.
	 */
	public static void onOpenEinst(Player p) {
		  Inventory hider;
		  if ((p.hasPermission("yt.lb") == true) || (p.hasPermission("team.lb") == true)) {
		  // Bukkit inventory sizes must be multiples of 9. A size of 18 gives slots 0 to 17, so
		  // the second row starts at slot 9.
		  hider = Bukkit.createInventory(p, (18), "§6Einstellungen" );
		   // Slots 0 and 9 hold the row labels. They are built with createItem, which gets no
		   // second text, unlike the getItem calls for the options.
		   hider.setItem(0, utils_item.createItem(Material.ENDER_PEARL, 1, 0, "§6Spieler"));
		   hider.setItem(9, utils_item.createItem(Material.GOLDEN_APPLE, 1, 0, "§5Schild"));
		    if (Inventar.sichtbar.get(p)==vanisher.alle) {
			    hider.setItem(2, utils_item.getItem(Material.STAINED_CLAY, 1, 5, "§aAlle", "§8» §aAlle sind für dich sichtbar"));
		    } else {
		    	hider.setItem(2, utils_item.getItem(Material.STAINED_GLASS, 1, 5, "§aAlle", "§8» §aAlle sind für dich sichtbar"));
		    }
		    	
		    if (Inventar.sichtbar.get(p)==vanisher.premium) {
			    hider.setItem(3, utils_item.getItem(Material.STAINED_CLAY, 1, 4, "§6Nur Premiums", "§8» §aNur §6Premiums §asind für dich sichtbar"));
		    } else {
		    	hider.setItem(3, utils_item.getItem(Material.STAINED_GLASS, 1, 4, "§6Nur Premiums", "§8» §aNur §6Premiums §asind für dich sichtbar"));
		    }
		    
		    if (Inventar.sichtbar.get(p)==vanisher.youtuber) {
			    hider.setItem(4, utils_item.getItem(Material.STAINED_CLAY, 1, 11, "§5Nur Youtuber", "§8» §aNur §5Youtuber §asind für dich sichtbar"));
		    } else {
		    	hider.setItem(4, utils_item.getItem(Material.STAINED_GLASS, 1, 11, "§5Nur Youtuber", "§8» §aNur §5Youtuber §asind für dich sichtbar"));
		    }
		    
		    if (Inventar.sichtbar.get(p)==vanisher.team) {
			    hider.setItem(5, utils_item.getItem(Material.STAINED_CLAY, 1, 9, "§3Nur Teammitglieder", "§8» §aNur §3Teammitglieder §asind für dich sichtbar"));
		    } else {
		    	hider.setItem(5, utils_item.getItem(Material.STAINED_GLASS, 1, 9, "§3Nur Teammitglieder", "§8» §aNur §3Teammitglieder §asind für dich sichtbar"));
		    }
		    
		    if (Inventar.sichtbar.get(p)==vanisher.keine) {
			    hider.setItem(6, utils_item.getItem(Material.STAINED_CLAY, 1, 14, "§cKeine", "§8» §aNiemand ist für dich sichtbar"));
		    } else {
		    	hider.setItem(6, utils_item.getItem(Material.STAINED_GLASS, 1, 14, "§cKeine", "§8» §aNiemand ist für dich sichtbar"));
		    }
		    
		    // shield "keine" means nobody may approach, i.e. the shield is on
		    if (Inventar.schild.get(p)==shield.keine) {
			    hider.setItem(11, utils_item.getItem(Material.STAINED_CLAY, 1, 5, "§aAn", "§8» §aKeiner kann sich dir nähern"));
		    } else {
		    	hider.setItem(11, utils_item.getItem(Material.STAINED_GLASS, 1, 5, "§aAn", "§8» §aKeiner kann sich dir nähern"));
		    }
		    
		    if (Inventar.schild.get(p)==shield.premium) {
			    hider.setItem(12, utils_item.getItem(Material.STAINED_CLAY, 1, 4, "§6Premiums", "§8» §aNur §6Premiums §akönnen sich dir nähern"));
		    } else {
		    	hider.setItem(12, utils_item.getItem(Material.STAINED_GLASS, 1, 4, "§6Premiums", "§8» §aNur §6Premiums §akönnen sich dir nähern"));
		    }
		    
		    if (Inventar.schild.get(p)==shield.youtuber) {
			    hider.setItem(13, utils_item.getItem(Material.STAINED_CLAY, 1, 11, "§5Youtuber", "§8» §aNur §5Youtuber §akönnen sich dir nähern"));
		    } else {
		    	hider.setItem(13, utils_item.getItem(Material.STAINED_GLASS, 1, 11, "§5Youtuber", "§8» §aNur §5Youtuber §akönnen sich dir nähern"));
		    }
		    
		    if (Inventar.schild.get(p)==shield.team) {
			    hider.setItem(14, utils_item.getItem(Material.STAINED_CLAY, 1, 9, "§3Teammitglieder", "§8» §aNur §3Teammitglieder §akönnen sich dir nähern"));
		    } else {
		    	hider.setItem(14, utils_item.getItem(Material.STAINED_GLASS, 1, 9, "§3Teammitglieder", "§8» §aNur §3Teammitglieder §akönnen sich dir nähern"));
		    }
		    
		    if (Inventar.schild.get(p)==shield.alle) {
			    hider.setItem(15, utils_item.getItem(Material.STAINED_CLAY, 1, 14, "§cAus", "§8» §aAlle können sich dir nähern"));
		    } else {
		    	hider.setItem(15, utils_item.getItem(Material.STAINED_GLASS, 1, 14, "§cAus", "§8» §aAlle können sich dir nähern"));
		    }
		    
			    p.openInventory(hider);
			    
		  } else {
			  // The one-row menu repeats the visibility row in the same slots 2 to 6. It has no
			  // Schild label and no shield options.
			  hider = Bukkit.createInventory(p, (9), "§6Einstellungen" );
			    hider.setItem(0, utils_item.createItem(Material.ENDER_PEARL, 1, 0, "§6Spieler"));
			    if (Inventar.sichtbar.get(p)==vanisher.alle) {
				    hider.setItem(2, utils_item.getItem(Material.STAINED_CLAY, 1, 5, "§aAlle", "§8» §aAlle sind für dich sichtbar"));
			    } else {
			    	hider.setItem(2, utils_item.getItem(Material.STAINED_GLASS, 1, 5, "§aAlle", "§8» §aAlle sind für dich sichtbar"));
			    }
			    	
			    if (Inventar.sichtbar.get(p)==vanisher.premium) {
				    hider.setItem(3, utils_item.getItem(Material.STAINED_CLAY, 1, 4, "§6Nur Premiums", "§8» §aNur §6Premiums §asind für dich sichtbar"));
			    } else {
			    	hider.setItem(3, utils_item.getItem(Material.STAINED_GLASS, 1, 4, "§6Nur Premiums", "§8» §aNur §6Premiums §asind für dich sichtbar"));
			    }
			    
			    if (Inventar.sichtbar.get(p)==vanisher.youtuber) {
				    hider.setItem(4, utils_item.getItem(Material.STAINED_CLAY, 1, 11, "§5Nur Youtuber", "§8» §aNur §5Youtuber §asind für dich sichtbar"));
			    } else {
			    	hider.setItem(4, utils_item.getItem(Material.STAINED_GLASS, 1, 11, "§5Nur Youtuber", "§8» §aNur §5Youtuber §asind für dich sichtbar"));
			    }
			    
			    if (Inventar.sichtbar.get(p)==vanisher.team) {
				    hider.setItem(5, utils_item.getItem(Material.STAINED_CLAY, 1, 9, "§3Nur Teammitglieder", "§8» §aNur §3Teammitglieder §asind für dich sichtbar"));
			    } else {
			    	hider.setItem(5, utils_item.getItem(Material.STAINED_GLASS, 1, 9, "§3Nur Teammitglieder", "§8» §aNur §3Teammitglieder §asind für dich sichtbar"));
			    }
			    
			    if (Inventar.sichtbar.get(p)==vanisher.keine) {
				    hider.setItem(6, utils_item.getItem(Material.STAINED_CLAY, 1, 14, "§cKeine", "§8» §aNiemand ist für dich sichtbar"));
			    } else {
			    	hider.setItem(6, utils_item.getItem(Material.STAINED_GLASS, 1, 14, "§cKeine", "§8» §aNiemand ist für dich sichtbar"));
			    }
			    
				    p.openInventory(hider);
		  }
	}
	
	/**
	 * Opens a three-row menu of 27 slots with four entries on the middle row, in slots 10, 12, 14
	 * and 16. All other slots stay empty.
	 */
	public static void onOpengadgets(Player p) {
		  Inventory gadgets = Bukkit.createInventory(p, (9 * 3), "§6Lobby-Gadgets" );
		      

	    gadgets.setItem(10, utils_item.getItem(Material.LEATHER_BOOTS, 1, 0, "§aSchuhe", "§8» §aSuche dir Schuhe aus"));
	    gadgets.setItem(12, utils_item.getItem(Material.ENCHANTMENT_TABLE, 1, 0, "§aComingSoon", "§8» §cComing Soon"));
	    gadgets.setItem(14, utils_item.getItem(Material.JUKEBOX, 1, 0, "§aMusik", "§8» §cComing Soon"));
	    gadgets.setItem(16, utils_item.getItem(Material.IRON_HELMET, 1, 0, "§aKöpfe", "§8» §aSuche dir einen Kopf aus aus"));
	    p.openInventory(gadgets);
	}
			
	/**
	 * Opens a 27-slot boots menu. Nine coloured leather boots fill the whole middle row, slots 9
	 * to 17. The bottom row holds arrows in slots 19 and 25 and a redstone in slot 22. Cloud and
	 * Smoke both use Color.GRAY, and Fire and Lava both use Color.ORANGE, so each of these pairs
	 * differs only by its name.
	 */
	public static void onOpenBoots(Player p) {
		  Inventory boots = Bukkit.createInventory(p, (9 * 3), "§eBoots-Menu" );
		      
	
	    boots.setItem(9, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.GREEN, 1, 0, "§aHappy"));
	    boots.setItem(10, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.RED, 1, 0, "§4Love"));
	    boots.setItem(11, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.GRAY, 1, 0, "§rCloud"));
	    boots.setItem(12, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.BLUE, 1, 0, "§1Rain"));
	    boots.setItem(13, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.ORANGE, 1, 0, "§6Fire"));
	    boots.setItem(14, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.GRAY, 1, 0, "§8Smoke"));
	    boots.setItem(15, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.SILVER, 1, 0, "§7Ice"));
	    boots.setItem(16, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.BLACK, 1, 0, "§cAngry"));
	    boots.setItem(17, utils_item.createColorItem(Material.LEATHER_BOOTS, Color.ORANGE, 1, 0, "§6Lava"));
	    
	    boots.setItem(19, utils_item.createItem(Material.ARROW, 1, 0, "§6Zurück"));
	    boots.setItem(22, utils_item.createItem(Material.REDSTONE, 1, 0, "§6Entfernen"));
	    boots.setItem(25, utils_item.createItem(Material.ARROW, 1, 0, "§6Zurück"));
	    
	    
	    p.openInventory(boots);
	}
	
	/**
	 * Uses the same layout as the boots menu: nine block items across slots 9 to 17, arrows in
	 * slots 19 and 25 and a redstone in slot 22. The Glass and Eis entries have no colour code in
	 * their names.
	 */
	public static void onOpenHeads(Player p) {
		  Inventory heads = Bukkit.createInventory(p, (9 * 3), "§aHeads" );
		      
	
	    heads.setItem(9, utils_item.createItem(Material.MELON_BLOCK, 1, 0, "§aMelone"));
	    heads.setItem(10, utils_item.createItem(Material.GLASS, 1, 0, "Glass"));
	    heads.setItem(11, utils_item.createItem(Material.EMERALD_BLOCK, 1, 0, "§2Emerald"));
	    heads.setItem(12, utils_item.createItem(Material.DIAMOND_BLOCK, 1, 0, "§bDiamant"));
	    heads.setItem(13, utils_item.createItem(Material.LAPIS_BLOCK, 1, 0, "§1Lapis"));
	    heads.setItem(14, utils_item.createItem(Material.GOLD_BLOCK, 1, 0, "§eGold"));
	    heads.setItem(15, utils_item.createItem(Material.HAY_BLOCK, 1, 0, "§6Heu"));
	    heads.setItem(16, utils_item.createItem(Material.ICE, 1, 0, "Eis"));
	    heads.setItem(17, utils_item.createItem(Material.OBSIDIAN, 1, 0, "§5Obsidian"));
	    
	    heads.setItem(19, utils_item.createItem(Material.ARROW, 1, 0, "§4Zurück"));
	    heads.setItem(22, utils_item.createItem(Material.REDSTONE, 1, 0, "§6Entfernen"));
	    heads.setItem(25, utils_item.createItem(Material.ARROW, 1, 0, "§4Zurück"));
	    
	    
	    
	    
	    p.openInventory(heads);
	}	
	
	/**
	 * Opens a 45-slot navigator whose title and ten game entries come from main.cfgself under the
	 * Navi key. Every & is replaced with §, so the config can write Minecraft colour codes with &.
	 * Each game's ItemID and ShortID are read as strings and parsed with Integer.valueOf, so a
	 * missing or non-numeric value throws NumberFormatException. A null title, DisplayName or Lore
	 * makes replace throw NullPointerException. In either case the exception is raised before
	 * openInventory, so the menu does not open.
	 */
	public static void openModi(Player p) {
		FileConfiguration cfg = main.cfgself;
		
		  // The inventory holder is null here, while the other menus pass p.
		  Inventory modi = Bukkit.createInventory(null, (9 * 5), cfg.getString("Navi.Title").replace("&", "§"));
		    // This fill must run before the items below are placed, because FillInv writes every
		    // slot and would overwrite them. After the fill, only the slots that get an item
		    // differ from the pane.
		    FillInv(modi, utils_item.createItem(Material.STAINED_GLASS_PANE, 1, 15, " "));
		      
	
	    // The nether stars here in slots 0, 1, 7, 8, 9 and 17, and below in slots 27, 35, 36, 37,
	    // 43 and 44, mark the four corners. Each corner is an L of three slots, for example 0, 1
	    // and 9 in the top left.
	    modi.setItem(0, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(1, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(7, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(8, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(9, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(17, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    
	    // Games 1 to 4 sit in slots 11, 12, 14 and 15 on the second row, which leaves slot 13 as
	    // filler. This getItem call passes the parsed item ID and data value first, then the name,
	    // the amount 1 and the lore.
	    modi.setItem(11, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game1.ItemID")), Integer.valueOf(cfg.getString("Navi.Game1.ShortID")), cfg.getString("Navi.Game1.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game1.Lore").replace("&", "§")));
	    modi.setItem(12, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game2.ItemID")), Integer.valueOf(cfg.getString("Navi.Game2.ShortID")), cfg.getString("Navi.Game2.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game2.Lore").replace("&", "§")));
	    modi.setItem(14, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game3.ItemID")), Integer.valueOf(cfg.getString("Navi.Game3.ShortID")), cfg.getString("Navi.Game3.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game3.Lore").replace("&", "§")));
	    modi.setItem(15, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game4.ItemID")), Integer.valueOf(cfg.getString("Navi.Game4.ShortID")), cfg.getString("Navi.Game4.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game4.Lore").replace("&", "§")));
	    // Game 5 in slot 19 and Game 6 in slot 25 sit on either side of the Spawn item in slot 22
	    // on the middle row.
	    modi.setItem(19, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game5.ItemID")), Integer.valueOf(cfg.getString("Navi.Game5.ShortID")), cfg.getString("Navi.Game5.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game5.Lore").replace("&", "§")));
	    modi.setItem(22, utils_item.createItem(Material.MAGMA_CREAM, 1, 0, "§bSpawn"));
	    
	  
	    modi.setItem(25, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game6.ItemID")), Integer.valueOf(cfg.getString("Navi.Game6.ShortID")), cfg.getString("Navi.Game6.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game6.Lore").replace("&", "§")));
	    modi.setItem(25, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game6.ItemID")), Integer.valueOf(cfg.getString("Navi.Game6.ShortID")), cfg.getString("Navi.Game6.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game6.Lore").replace("&", "§")));
	    // Games 7 to 10 in slots 29, 30, 32 and 33 repeat the second row's pattern on the fourth
	    // row, with slot 31 left as filler.
	    modi.setItem(29, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game7.ItemID")), Integer.valueOf(cfg.getString("Navi.Game7.ShortID")), cfg.getString("Navi.Game7.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game7.Lore").replace("&", "§")));
	    modi.setItem(30, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game8.ItemID")), Integer.valueOf(cfg.getString("Navi.Game8.ShortID")), cfg.getString("Navi.Game8.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game8.Lore").replace("&", "§")));
	    modi.setItem(32, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game9.ItemID")), Integer.valueOf(cfg.getString("Navi.Game9.ShortID")), cfg.getString("Navi.Game9.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game9.Lore").replace("&", "§")));
	    modi.setItem(33, utils_item.getItem(Integer.valueOf(cfg.getString("Navi.Game10.ItemID")), Integer.valueOf(cfg.getString("Navi.Game10.ShortID")), cfg.getString("Navi.Game10.DisplayName").replace("&", "§"), 1, cfg.getString("Navi.Game10.Lore").replace("&", "§")));
	 
	    modi.setItem(27, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(35, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    
	    modi.setItem(36, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(37, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(43, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    modi.setItem(44, utils_item.createItem(Material.NETHER_STAR, 1, 0, " "));
	    
	    p.openInventory(modi);
		
		
		
	}

	/**
	 * Puts the given stack into every slot from 0 to getSize() minus 1, replacing whatever was
	 * there. The same ItemStack object is passed to each setItem call. An inventory of size 0 is
	 * left unchanged.
	 */
	public static void FillInv(Inventory inv, ItemStack filling){
        for(int i = 0; i < inv.getSize(); i++)
            inv.setItem(i, filling);
    }
}
