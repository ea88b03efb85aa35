/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
    public PlayerConnection playerConnection;

    public EntityPlayer(PlayerConnection connection) { playerConnection = connection; }
}
