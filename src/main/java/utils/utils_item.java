/*
 * Builds named item stacks, finds blocks under a player, fills and clears a lobby hotbar, and
 * sends a tab-list header and footer. Each item builder creates a stack, edits its meta and sets
 * the meta back, because changes to a fetched meta take effect only once they are reapplied.
 * sendTablist bypasses the Bukkit API and builds a v1_8_R3 server packet directly.
 */
package utils;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;

public class utils_item {


    /**
     * The short id becomes the stack's data value, which selects variants such as wool colors.
     */
    public static ItemStack createItem(Material mat, int amount, int shortid, String DisplayName) {
        ItemStack i = new ItemStack(mat, amount, (short)shortid);
        ItemMeta meta = i.getItemMeta();
        meta.setDisplayName(DisplayName);
        i.setItemMeta(meta);
        return i;
    }

    /**
     * The lore is a single line, wrapped in a one-element list.
     */
    public static ItemStack getItem(Material mat, int amount, int shortid, String DisplayName, String lore) {
        ItemStack i = new ItemStack(mat, amount, (short)shortid);
        ItemMeta meta = i.getItemMeta();
        meta.setDisplayName(DisplayName);
        meta.setLore(Arrays.asList(lore));
        i.setItemMeta(meta);
        return i;
    }

    /**
     * Works like the Material overload but takes a numeric item id, and it takes the name before
     * the amount.
     */
    public static ItemStack getItem(int ID, int shortid, String name, int amount, String lore) {
        ItemStack is = new ItemStack(ID, amount, (short)shortid);
        ItemMeta meta = is.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(Arrays.asList(lore));
        is.setItemMeta(meta);
        return is;
    }

    /**
     * The meta is cast to LeatherArmorMeta, so mat must be a leather armor piece or the cast
     * throws a ClassCastException.
     */
    public static ItemStack createColorItem(Material mat, Color color, int amount, int shortid, String DisplayName) {
        ItemStack i = new ItemStack(mat, amount, (short)shortid);
        LeatherArmorMeta l_meta = (LeatherArmorMeta) i.getItemMeta();
        l_meta.setColor(color);
        l_meta.setDisplayName(DisplayName);
        i.setItemMeta(l_meta);
        return i;
    }

    /**
     * Adds the enchantment at level 1 with the level restriction ignored, then hides it, so the
     * item glows without an enchantment line.
     */
    public static ItemStack createEffektItem(Material mat, Enchantment ench, int amount, int shortid, String DisplayName) {
        ItemStack i = new ItemStack(mat, amount, (short)shortid);
        ItemMeta meta = i.getItemMeta();
        meta.setDisplayName(DisplayName);
        meta.addEnchant(ench, 1, true);
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        i.setItemMeta(meta);
        return i;
    }

    /**
     * Looks the world up again by name and returns the block at the player's truncated block
     * coordinates, which is the block the feet occupy.
     */
    public static Block getBlockAtFeet(Player p) {
        return Bukkit.getWorld(p.getWorld().getName()).getBlockAt(p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
    }

    /**
     * Returns the block one below the feet. Standing at y 64.5 gives block y 63.
     */
    public static Block getBlockTnTRun(Player p) {
        int y = p.getLocation().getBlockY();
        return Bukkit.getWorld(p.getWorld().getName()).getBlockAt(p.getLocation().getBlockX(), y-1, p.getLocation().getBlockZ());
    }

    /**
     * Players with yt.lb get four items in slots 1, 3, 5 and 7, including the SilentLobby TNT.
     * Others get three items in slots 1, 4 and 7, with the navigator in the middle. Other slots
     * are not cleared here, so call ClearInv first when a clean bar is needed.
     */
    public static void getLobbyItems(Player p) {

        if(p.hasPermission("yt.lb")) {
            p.getInventory().setItem(3, utils_item.createItem(Material.WATCH, 1, 0, "§bNavigator"));
            p.getInventory().setItem(7, utils_item.createItem(Material.CHEST, 1, 0, "§6Gadgets"));
            p.getInventory().setItem(5, utils_item.createItem(Material.TNT, 1, 0, "§5SilentLobby"));
            p.getInventory().setItem(1, utils_item.createItem(Material.BLAZE_ROD, 1, 0, "§6Einstellungen"));
        } else {
            p.getInventory().setItem(4, utils_item.createItem(Material.WATCH, 1, 0, "§bNavigator"));
            p.getInventory().setItem(1, utils_item.createItem(Material.BLAZE_ROD, 1, 0, "§6Einstellungen"));
            p.getInventory().setItem(7, utils_item.createItem(Material.CHEST, 1, 0, "§6Gadgets"));
        }
    }

    /**
     * Removes items, armor and each active potion effect.
     */
    public static void ClearInv(Player p) {
        p.getInventory().clear();
        p.getInventory().setArmorContents(null);
        for(PotionEffect pe : p.getActivePotionEffects()) {
            p.removePotionEffect(pe.getType());
        }
    }


    //Manipulate the Packet
    public static void sendTablist(Player p, String header, String footer) {
        PlayerConnection con = ((CraftPlayer)p).getHandle().playerConnection;
        // Header and footer are inserted into a JSON string literal unescaped, so they must not
        // contain double quotes or backslashes.
        IChatBaseComponent tabheader = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");                // Set the header
        IChatBaseComponent tabfooter = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");                // Set the footer
        // The constructor takes only the header. The footer is written into the packet's private
        // field b by reflection.
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(tabheader);    // Create the tabheader packet
        try {
            Field f = packet.getClass().getDeclaredField("b");    // Get the private field for modifying
            f.setAccessible(true);                                // Set it to it's accessable
            f.set(packet, tabfooter);                            // Set the footer to tabfooter/the one we created

        }catch(Exception e) {
            e.printStackTrace();
        }finally {
            // This runs even if reflection fails, and then the packet goes out with the header and
            // no footer.
            con.sendPacket(packet);                                // Send the packet
        }
    }



}
