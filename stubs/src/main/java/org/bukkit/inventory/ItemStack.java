/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftItemMeta;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps and returns the very ItemMeta object in this stub, unlike Bukkit, whose getItemMeta and
 * setItemMeta work on clones.
 */
public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public ItemStack(int type, int amount, short damage) { this(Material.getMaterial(type), amount, damage); }

    public Material getType() { return type; }
    public boolean hasItemMeta() { return meta != null; }
    public ItemMeta getItemMeta() { return meta != null ? meta : CraftItemMeta.of(type); }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        return true;
    }

    @Override
    public String toString() { return type + ":" + durability + (meta != null ? " '" + meta.getDisplayName() + "'" : ""); }
}
