/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/** A world of air but for the blocks set by typed lines. */
public class CraftWorld implements World {
    private final String name;
    private final Map<String, Material> blocks = new HashMap<>();

    public CraftWorld(String name) { this.name = name; }

    public String getName() { return name; }

    public Block getBlockAt(int x, int y, int z) {
        String key = x + " " + y + " " + z;
        return () -> blocks.getOrDefault(key, Material.AIR);
    }

    public void setType(int x, int y, int z, Material type) { blocks.put(x + " " + y + " " + z, type); }

    public void playEffect(Location location, Effect effect, int data) {
        for (Player p : Bukkit.getOnlinePlayers()) {
            ((CraftPlayer) p).print("effect " + effect + " at " + location);
        }
    }
}
