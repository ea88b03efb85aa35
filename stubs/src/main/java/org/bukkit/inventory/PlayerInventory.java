/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    ItemStack getBoots();
    void setBoots(ItemStack boots);
    void setHelmet(ItemStack helmet);
    void setArmorContents(ItemStack[] items);
}
