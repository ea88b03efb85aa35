/* Stand-in of the Minecraft 1.8.8 server (CraftBukkit, v1_8_R3) for the Lobby plug-in; not the real server. */
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

/**
 * The console server. Started in a server folder, it loads every plugins/*.jar as the real server does, then reads
 * typed lines that play the players (see command) until "stop". Ticks only pass when a "tick" line asks for them.
 */
public class CraftServer implements Server, PluginManager, Messenger, ConsoleCommandSender {
    public final PrintStream out;
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public final Set<String> channels = new HashSet<>();
    private final CraftWorld world = new CraftWorld("world");
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public CraftServer(PrintStream out) throws Exception {
        this.out = out;
        Bukkit.setServer(this);
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars != null ? jars : new File[0]) {
            load(jar);
        }
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && server.command(line)) {
            // next line
        }
    }

    /** Reads the jar's plugin.yml, registers its commands, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    private void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main"), true, loader).getDeclaredConstructor().newInstance();
        Map<String, Object> cmds = (Map<String, Object>) yml.get("commands");
        for (String name : cmds != null ? cmds.keySet() : Collections.<String>emptySet()) {
            // Aliases listed in plugin.yml are not registered here, though the real server
            // registers them.
            commands.put(name.toLowerCase(), new PluginCommand(name, plugin));
        }
        out.println("[Server] Enabling " + yml.get("name"));
        // Jars are enabled in the order listFiles gives, with no depend ordering and no onLoad
        // call first, unlike the real server.
        plugin.onEnable();
    }

    /**
     * Runs one typed line: join NAME [PERMISSION...], quit NAME, chat NAME TEXT, use NAME SLOT, click NAME SLOT,
     * move NAME X Y Z, sneak NAME on|off, gamemode NAME MODE, block X Y Z MATERIAL, tick [N], show NAME, stop.
     * Returns false for stop.
     */
    public boolean command(String line) {
        String[] a = line.trim().split(" +");
        CraftPlayer p = a.length > 1 ? players.get(a[1]) : null;
        if (p == null && a.length > 1 && !a[0].matches("join|block|tick")) {
            out.println("[Server] No player " + a[1]);
            return true;
        }
        try {
            switch (a[0]) {
                case "join":
                    p = new CraftPlayer(this, a[1], Arrays.asList(a).subList(2, a.length), new Location(world, 0.5, 64, 0.5, 0, 0));
                    players.put(a[1], p);
                    PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + a[1] + " joined the game");
                    callEvent(join);
                    broadcast(join.getJoinMessage());
                    break;
                case "quit":
                    PlayerQuitEvent quit = new PlayerQuitEvent(p, "§e" + a[1] + " left the game");
                    callEvent(quit);
                    players.remove(a[1]);
                    broadcast(quit.getQuitMessage());
                    break;
                case "chat":
                    String text = line.trim().split(" +", 3)[2];
                    if (!text.startsWith("/")) {
                        broadcast("<" + a[1] + "> " + text);
                        break;
                    }
                    PlayerCommandPreprocessEvent pre = new PlayerCommandPreprocessEvent(p, text);
                    callEvent(pre);
                    if (!pre.isCancelled()) p.performCommand(text.substring(1));
                    break;
                case "use":
                    callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.getItem(Integer.parseInt(a[2]))));
                    break;
                case "click":
                    CraftInventory inv = p.open != null ? p.open : p.inventory;
                    ItemStack item = inv.getItem(Integer.parseInt(a[2]));
                    InventoryClickEvent click = new InventoryClickEvent(p, inv, item);
                    callEvent(click);
                    if (!click.isCancelled() && item != null) {
                        inv.setItem(Integer.parseInt(a[2]), null);
                        p.print("takes " + item);
                    }
                    break;
                case "move":
                    Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
                            p.location.getYaw(), p.location.getPitch());
                    PlayerMoveEvent move = new PlayerMoveEvent(p, p.location, to);
                    callEvent(move);
                    if (!move.isCancelled()) p.location = to;
                    break;
                case "sneak":
                    p.sneaking = a[2].equals("on");
                    break;
                case "gamemode":
                    p.gameMode = GameMode.valueOf(a[2].toUpperCase());
                    break;
                case "block":
                    world.setType(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Material.valueOf(a[4].toUpperCase()));
                    break;
                case "tick":
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                        tick();
                    }
                    break;
                case "show":
                    p.show();
                    break;
                case "stop":
                    return false;
                default:
                    out.println("[Server] Unknown line: " + line);
            }
        } catch (RuntimeException e) {
            e.printStackTrace(out);
        }
        return true;
    }

    /** One tick: the due tasks run, then burning players burn. */
    private void tick() {
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            try {
                if (tasks.contains(task) && task.due()) task.run();
            } catch (RuntimeException e) {
                e.printStackTrace(out);
            }
        }
        for (CraftPlayer p : new ArrayList<>(players.values())) {
            p.burn();
        }
    }

    /** Runs a command line given without its slash, as performCommand does: no preprocess event. */
    public boolean dispatch(CraftPlayer p, String commandLine) {
        String[] parts = commandLine.split(" ");
        PluginCommand cmd = commands.get(parts[0].toLowerCase());
        if (cmd == null) {
            p.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        cmd.execute(p, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        return true;
    }

    private void broadcast(String message) {
        if (message == null) return;
        for (CraftPlayer p : players.values()) {
            p.sendMessage(message);
        }
    }

    /**
     * The plugin is ignored: the real manager throws for a plugin that is not enabled and ties
     * handlers to their plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
                handlers.add(new AbstractMap.SimpleEntry<>(listener, m));
            }
        }
    }

    /** Runs every handler whose parameter type fits the event, in the order they were registered. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> h : handlers) {
            if (h.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    h.getValue().invoke(h.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    (e.getCause() != null ? e.getCause() : e).printStackTrace(out);
                }
            }
        }
    }

    /**
     * Gives a snapshot copy, while the real server returns a live, unmodifiable view of its player
     * list.
     */
    public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
    /**
     * Only an exact, case-sensitive name matches here, while the real server also falls back to a
     * case-insensitive prefix match.
     */
    public CraftPlayer getPlayer(String name) { return players.get(name); }
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
    /**
     * Any size is taken and the holder is dropped, while the real server throws unless the size is
     * a multiple of 9.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new CraftInventory(size, title); }
    public ConsoleCommandSender getConsoleSender() { return this; }
    public Messenger getMessenger() { return this; }
    public PluginManager getPluginManager() { return this; }
    public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
    public void registerOutgoingPluginChannel(Plugin plugin, String channel) { channels.add(channel); }
    public void sendMessage(String message) { out.println("[Server] " + message); }
}
