/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A menu, or a player's inventory with its armour (boots, leggings, chestplate, helmet). */
public class CraftInventory implements PlayerInventory {
    private final ItemStack[] items;
    public final ItemStack[] armor = new ItemStack[4];
    private final String title;

    public CraftInventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() { return items.length; }
    public String getTitle() { return title; }
    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }
    public void clear() { Arrays.fill(items, null); }
    public ItemStack getBoots() { return armor[0]; }
    public void setBoots(ItemStack boots) { armor[0] = boots; }
    public void setHelmet(ItemStack helmet) { armor[3] = helmet; }

    public void setArmorContents(ItemStack[] contents) {
        for (int i = 0; i < armor.length; i++) armor[i] = contents != null ? contents[i] : null;
    }

    /** The title, size and filled slots. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("'" + title + "§r' (" + items.length + "):");
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) s.append(" ").append(i).append(" ").append(items[i]).append(",");
        }
        return s.toString();
    }
}
