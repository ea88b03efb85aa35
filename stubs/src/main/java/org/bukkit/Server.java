/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;

public interface Server {
    Collection<? extends Player> getOnlinePlayers();
    World getWorld(String name);
    Inventory createInventory(InventoryHolder owner, int size, String title);
    ConsoleCommandSender getConsoleSender();
    Messenger getMessenger();
    PluginManager getPluginManager();
    PluginCommand getPluginCommand(String name);
}
