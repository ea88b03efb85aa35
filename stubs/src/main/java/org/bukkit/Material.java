/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit;

public enum Material {
    AIR(0), GLASS(20), LAPIS_BLOCK(22), GOLD_BLOCK(41), TNT(46), OBSIDIAN(49), CHEST(54), DIAMOND_BLOCK(57),
    STONE_PLATE(70), ICE(79), JUKEBOX(84), STAINED_GLASS(95), MELON_BLOCK(103), ENCHANTMENT_TABLE(116), EMERALD_BLOCK(133),
    ANVIL(145), STAINED_CLAY(159), STAINED_GLASS_PANE(160), HAY_BLOCK(170), ARROW(262), GOLD_INGOT(266), IRON_SWORD(267),
    DIAMOND_SWORD(276), LEATHER_BOOTS(301), IRON_HELMET(306), GOLDEN_APPLE(322), REDSTONE(331), WATCH(347), BED(355),
    ENDER_PEARL(368), BLAZE_ROD(369), MAGMA_CREAM(378), BREWING_STAND_ITEM(379), NETHER_STAR(399);

    private final int id;

    Material(int id) { this.id = id; }

    public static Material getMaterial(int id) {
        for (Material m : values()) {
            if (m.id == id) return m;
        }
        return null;
    }
}
