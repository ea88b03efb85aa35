package de.Synolia.lobby;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * One stand-in server for all tests, started in target/it with the built Lobby.jar in plugins/ and config files an
 * admin has already edited. Each test plays its lines on it; every player quits after each test.
 */
abstract class LobbyServer {
    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    static CraftServer server;
    static String start;

    @BeforeAll
    static void startServer() throws Exception {
        if (server != null) return;
        new File("plugins/Lobby").mkdirs();
        Files.copy(Paths.get("../Lobby.jar"), Paths.get("plugins/Lobby.jar"), StandardCopyOption.REPLACE_EXISTING);
        write("self.yml", "Tablist:\n  Header: '&6Willkommen'\n");
        write("languages.yml", "Messages:\n  Prefix: '&8[&bTest&8]'\nPlayers:\n  Prefix:\n    Normal: '&f'\n");
        write("warps.yml", "spawn: {world: world, x: 0.5, y: 70.0, z: 0.5, yaw: 0.0, pitch: 0.0}\n"
                + "game1: {world: world, x: 100.5, y: 64.0, z: 100.5, yaw: 0.0, pitch: 0.0}\n");
        server = new CraftServer(new PrintStream(printed, true, "UTF-8"));
        start = printed();
    }

    @AfterEach
    void everybodyQuits() {
        for (Player p : server.getOnlinePlayers()) server.command("quit " + p.getName());
        server.tasks.clear();
        printed.reset();
    }

    /** Plays the typed lines and returns what the server printed meanwhile. */
    static String run(String... lines) {
        for (String line : lines) server.command(line);
        return printed();
    }

    static String printed() {
        String s = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        printed.reset();
        return s;
    }

    static YamlConfiguration file(String name) { return YamlConfiguration.loadConfiguration(new File("plugins/Lobby", name)); }

    private static void write(String name, String yaml) throws Exception {
        Files.write(Paths.get("plugins/Lobby", name), yaml.getBytes(StandardCharsets.UTF_8));
    }
}
