/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit;

public final class Color {
    public static final Color BLACK = new Color(0x000000), BLUE = new Color(0x0000FF), GRAY = new Color(0x808080),
            GREEN = new Color(0x008000), ORANGE = new Color(0xFFA500), RED = new Color(0xFF0000), SILVER = new Color(0xC0C0C0);

    private final int rgb;

    private Color(int rgb) { this.rgb = rgb; }
}
