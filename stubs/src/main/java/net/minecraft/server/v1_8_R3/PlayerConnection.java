/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** Delivers packets to its player; the tab list header and footer are kept and printed. */
public class PlayerConnection {
    private final CraftPlayer player;

    public PlayerConnection(CraftPlayer player) { this.player = player; }

    public void sendPacket(Packet packet) {
        if (packet instanceof PacketPlayOutPlayerListHeaderFooter) {
            PacketPlayOutPlayerListHeaderFooter tab = (PacketPlayOutPlayerListHeaderFooter) packet;
            player.tabHeader = tab.a == null ? null : tab.a.getText();
            player.tabFooter = tab.b == null ? null : tab.b.getText();
            player.print("tab header " + player.tabHeader + "§r, footer " + player.tabFooter);
        }
    }
}
