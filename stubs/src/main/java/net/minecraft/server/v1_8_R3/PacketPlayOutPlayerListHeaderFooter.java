/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package net.minecraft.server.v1_8_R3;

/** The tab list header (a) and footer (b); the plug-in sets b by reflection. */
public class PacketPlayOutPlayerListHeaderFooter implements Packet {
    IChatBaseComponent a;
    IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent header) { a = header; }
}
