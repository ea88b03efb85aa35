/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * Unlike the real interface, this one extends neither OfflinePlayer nor PluginMessageRecipient, so
 * sendPluginMessage is declared directly.
 */
public interface Player extends HumanEntity, CommandSender {
    String getName();
    boolean hasPermission(String name);
    World getWorld();
    Location getLocation();
    boolean teleport(Location location);
    void setVelocity(Vector velocity);
    PlayerInventory getInventory();
    InventoryView openInventory(Inventory inventory);
    void closeInventory();
    void hidePlayer(Player player);
    void showPlayer(Player player);
    void setDisplayName(String name);
    void setPlayerListName(String name);
    void setHealthScale(double scale);
    void resetMaxHealth();
    void setFoodLevel(int value);
    void setLevel(int level);
    void setFireTicks(int ticks);
    boolean isSneaking();
    GameMode getGameMode();
    boolean performCommand(String command);
    void sendPluginMessage(Plugin source, String channel, byte[] message);
    void playSound(Location location, Sound sound, float volume, float pitch);
    Collection<PotionEffect> getActivePotionEffects();
    void removePotionEffect(PotionEffectType type);
}
