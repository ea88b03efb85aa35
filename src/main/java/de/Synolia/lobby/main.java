/*
 * Sets up the lobby plugin and sends players to other servers. The static fields load three YAML
 * files from plugins/Lobby when the class is first loaded. onEnable then writes default settings
 * to self.yml, stores the plugin instance, registers the event listeners and the warp command
 * executors, loads the language settings and opens the outgoing BungeeCord channel. connectserver
 * needs both the stored instance and that channel, so it only works after onEnable has run.
 */
package de.Synolia.lobby;

import Commands.cmd_block;
import Commands.cmd_warps;

import Listeners.Inventar;
import Listeners.Listener_Block;
import Listeners.Listener_Effekt;
import Listeners.Listener_Hotbar;
import Listeners.Listener_Stuff;
import Listeners.Listerner_Online;
import Listeners.Youtube_Listener;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import utils.Languages;

public class main extends JavaPlugin {
	
	//Das Instace
	public static main pl;

	//Prefixe
	public static String pr = "§7[§5Lobby§7] ";
	public static String error = "§c";
	public static String bold = "§e";
	public static String normal = "§a";

	//Allgemeine Config
	public static File einstellungen = new File("plugins/Lobby", "self.yml");
	/**
	 * Holds what self.yml contained when the class was loaded, before onEnable runs; setDefaults
	 * adds its defaults to this same object.
	 */
	public static FileConfiguration cfgself = YamlConfiguration.loadConfiguration(main.einstellungen);

	//Language Config
	public static File languages = new File("plugins/Lobby", "languages.yml");
	public static FileConfiguration cfglang = YamlConfiguration.loadConfiguration(main.languages);
	
	//Warps Config
	public static File warps = new File("plugins/Lobby", "warps.yml");
	public static FileConfiguration cfgwarps = YamlConfiguration.loadConfiguration(main.warps);

	@Override
	public void onEnable() {
		System.out.println("[Lobby] Plugin aktiviert");

		// Runs before pl is assigned, which is fine because setDefaults only works with cfgself.
		setDefaults();

		pl = this;

		PluginManager pm = Bukkit.getServer().getPluginManager();

		//Event Zeug
		pm.registerEvents(new Listerner_Online(), this);
		pm.registerEvents(new Listener_Hotbar(), this);
		pm.registerEvents(new Listener_Stuff(), this);
		pm.registerEvents(new Listener_Effekt(), this);
		pm.registerEvents(new Listener_Block(), this);
		pm.registerEvents(new Youtube_Listener(), this);
		pm.registerEvents(new Inventar(), this);
		pm.registerEvents(new cmd_block(), this);
		
		//Warp Zeug
		this.getCommand("setwarp").setExecutor(new cmd_warps());
		this.getCommand("warp").setExecutor(new cmd_warps());
		this.getCommand("delwarp").setExecutor(new cmd_warps());
		
		//Language Zeug
		Languages.setDefaults();
		Languages.readConfiguration();

		// sendPluginMessage in connectserver needs this channel to be registered for this plugin
		// first.
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
	}

	//Schickt den Spieler über BungeeCord auf den angegebenen Server
	public static void connectserver(Player p, String server) {
		// The message holds two writeUTF strings, each with a 2-byte length before it: "Connect"
		// and then the server name. For server "game1" that is 2+7 plus 2+5, so 16 bytes in total.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutput out = new DataOutputStream(b);
		try {
			out.writeUTF("Connect");
			out.writeUTF(server);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		p.sendPluginMessage(pl, "BungeeCord", b.toByteArray());
	}

	public static void setDefaults() {

		FileConfiguration cfg = cfgself;
		// With copyDefaults on, saving writes every default whose key is missing from the file,
		// while values already in the file are kept.
		cfg.options().copyDefaults(true);

		//Die Tablist
		cfg.addDefault("Tablist.Header", "&cHallo ich bin der Header");
		cfg.addDefault("Tablist.Footer", "&cHallo ich bin der Footer");

		//Das Normale Navigations-Inventar
		cfg.addDefault("Navi.Title", "&bNavigator");

		// Each NaviGameN section has the same five keys, and ItemID and ShortID are stored as
		// strings rather than numbers.
		cfg.addDefault("Navi.Game1.DisplayName", "&aGame1");
		cfg.addDefault("Navi.Game1.Lore", "&aJetzt Neu!");
		cfg.addDefault("Navi.Game1.ItemID", "301");
		cfg.addDefault("Navi.Game1.ShortID", "0");
		cfg.addDefault("Navi.Game1.Warp", "game1");

		cfg.addDefault("Navi.Game2.DisplayName", "&aGame2");
		cfg.addDefault("Navi.Game2.Lore", "&aJetzt Neu!");
		cfg.addDefault("Navi.Game2.ItemID", "276");
		cfg.addDefault("Navi.Game2.ShortID", "0");
		cfg.addDefault("Navi.Game2.Warp", "game2");

		cfg.addDefault("Navi.Game3.DisplayName", "&aGame3");
		cfg.addDefault("Navi.Game3.Lore", "&aJetzt Neu!");
		cfg.addDefault("Navi.Game3.ItemID", "379");
		cfg.addDefault("Navi.Game3.ShortID", "0");
		cfg.addDefault("Navi.Game3.Warp", "game3");

		cfg.addDefault("Navi.Game4.DisplayName", "&aGame4");
		cfg.addDefault("Navi.Game4.Lore", "&aJetzt Neu!");
		cfg.addDefault("Navi.Game4.ItemID", "266");
		cfg.addDefault("Navi.Game4.ShortID", "0");
		cfg.addDefault("Navi.Game4.Warp", "game4");

		cfg.addDefault("Navi.Game5.DisplayName", "&aGame5");
		cfg.addDefault("Navi.Game5.Lore", "&aJetzt Neu!");
		cfg.addDefault("Navi.Game5.ItemID", "267");
		cfg.addDefault("Navi.Game5.ShortID", "0");
		cfg.addDefault("Navi.Game5.Warp", "game5");

		cfg.addDefault("Navi.Game6.DisplayName", "&aGame6");
		cfg.addDefault("Navi.Game6.Lore", "&aJetzt Neu!");
		cfg.addDefault("Navi.Game6.ItemID", "355");
		cfg.addDefault("Navi.Game6.ShortID", "0");
		cfg.addDefault("Navi.Game6.Warp", "game6");

		cfg.addDefault("Navi.Game7.DisplayName", "&aGame7");
		// Games 7 to 10 share the same ItemID and the "ComingSoon" lore text.
		cfg.addDefault("Navi.Game7.Lore", "&cComingSoon");
		cfg.addDefault("Navi.Game7.ItemID", "145");
		cfg.addDefault("Navi.Game7.ShortID", "0");
		cfg.addDefault("Navi.Game7.Warp", "game7");

		cfg.addDefault("Navi.Game8.DisplayName", "&aGame8");
		cfg.addDefault("Navi.Game8.Lore", "&cComingSoon");
		cfg.addDefault("Navi.Game8.ItemID", "145");
		cfg.addDefault("Navi.Game8.ShortID", "0");
		cfg.addDefault("Navi.Game8.Warp", "game8");

		cfg.addDefault("Navi.Game9.DisplayName", "&aGame9");
		cfg.addDefault("Navi.Game9.Lore", "&cComingSoon");
		cfg.addDefault("Navi.Game9.ItemID", "145");
		cfg.addDefault("Navi.Game9.ShortID", "0");
		cfg.addDefault("Navi.Game9.Warp", "game9");

		cfg.addDefault("Navi.Game10.DisplayName", "&aGame10");
		cfg.addDefault("Navi.Game10.Lore", "&cComingSoon");
		cfg.addDefault("Navi.Game10.ItemID", "145");
		cfg.addDefault("Navi.Game10.ShortID", "0");
		cfg.addDefault("Navi.Game10.Warp", "game10");

		try {
			// Writes the merged settings back to self.yml. If saving fails, the error is only
			// printed, and the defaults still stay in cfgself in memory.
			cfg.save(einstellungen);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
}
