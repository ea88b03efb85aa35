/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/** A player played by typed lines; what it is sent is printed, tagged with its name. */
public class CraftPlayer implements Player {
    private final CraftServer server;
    private final String name;
    private final Set<String> permissions;
    private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));
    public final CraftInventory inventory = new CraftInventory(36, "container.inventory");
    public CraftInventory open;
    public Location location;
    public boolean sneaking;
    public GameMode gameMode = GameMode.SURVIVAL;
    public String tabHeader, tabFooter;
    private final Set<Player> hidden = new HashSet<>();
    private final List<PotionEffect> effects = new ArrayList<>();
    private Vector velocity = new Vector(0, 0, 0);
    private String displayName, listName;
    private double health = 20, maxHealth = 20, healthScale = 20;
    private int food = 20, level, fireTicks, burnt;

    public CraftPlayer(CraftServer server, String name, Collection<String> permissions, Location location) {
        this.server = server;
        this.name = displayName = listName = name;
        this.permissions = new HashSet<>(permissions);
        this.location = location;
    }

    public EntityPlayer getHandle() { return handle; }

    public void print(String text) { server.out.println("[" + name + "] " + text); }

    public String getName() { return name; }
    /**
     * Only permissions named on the join line count here, while the real server also grants
     * operators and permissions that default to true.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { print(message); }
    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }

    /**
     * No PlayerTeleportEvent is fired and the result is always true, while the real teleport can
     * be cancelled.
     */
    public boolean teleport(Location to) {
        location = to;
        print("teleport " + to);
        return true;
    }

    public void setVelocity(Vector v) {
        velocity = v;
        print("velocity " + v);
    }

    public PlayerInventory getInventory() { return inventory; }

    /**
     * No InventoryOpenEvent is fired here, and the view handed back is empty rather than the real
     * one.
     */
    public InventoryView openInventory(Inventory inv) {
        open = (CraftInventory) inv;
        print("opens " + inv);
        return new InventoryView() {
        };
    }

    /**
     * No InventoryCloseEvent is fired here, unlike the real server.
     */
    public void closeInventory() {
        if (open != null) print("closes " + open.getTitle());
        open = null;
    }

    public void hidePlayer(Player player) { if (player != this) hidden.add(player); }
    public void showPlayer(Player player) { hidden.remove(player); }
    public void setDisplayName(String name) { displayName = name; }
    public void setPlayerListName(String name) { listName = name; }
    public void setHealthScale(double scale) { healthScale = scale; }
    public void resetMaxHealth() { maxHealth = 20; }
    public void setFoodLevel(int value) { food = value; }
    public void setLevel(int value) { level = value; }
    public void setFireTicks(int ticks) { fireTicks = ticks; }
    public boolean isSneaking() { return sneaking; }
    public GameMode getGameMode() { return gameMode; }
    public boolean performCommand(String command) { return server.dispatch(this, command); }

    /** As the real server, refuses a channel the plug-in has not registered. */
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!server.channels.contains(channel)) throw new IllegalArgumentException("Channel " + channel + " is not registered");
        print("plugin message on " + channel + ": " + new String(message, StandardCharsets.UTF_8).replaceAll("\\p{Cntrl}", "."));
    }

    public void playSound(Location at, Sound sound, float volume, float pitch) { print("sound " + sound); }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
    public void removePotionEffect(PotionEffectType type) { effects.removeIf(e -> e.getType() == type); }

    /** One tick of burning: every 20th tick on fire deals fire damage, unless the event is cancelled. */
    public void burn() {
        if (fireTicks > 0) {
            fireTicks--;
            if (++burnt % 20 == 0) {
                EntityDamageEvent event = new EntityDamageEvent(this, EntityDamageEvent.DamageCause.FIRE_TICK, 1);
                server.callEvent(event);
                if (!event.isCancelled()) health -= event.getDamage();
            }
        }
    }

    public void show() {
        print("at " + location + ", velocity " + velocity + ", health " + health + "/" + maxHealth + " scale " + healthScale
                + ", food " + food + ", level " + level + ", fire ticks " + fireTicks + ", " + gameMode + (sneaking ? ", sneaking" : ""));
        print("display name " + displayName + "§r, list name " + listName);
        print("inventory " + inventory + " armour " + Arrays.toString(inventory.armor));
        print("open " + (open == null ? "nothing" : open.getTitle()));
        print("cannot see: " + hidden.stream().map(Player::getName).sorted().collect(Collectors.joining(", ")));
        print("tab header " + tabHeader + "§r, footer " + tabFooter);
    }
}
