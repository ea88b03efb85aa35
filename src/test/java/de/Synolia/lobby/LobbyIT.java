/*
 * Integration tests on the one shared LobbyServer: each run plays typed lines such as join, chat,
 * use, click, move or show, and returns the text printed meanwhile. Assertions compare that exact
 * text, with the § colour codes the plug-in makes from & in its YAML files. Since run and printed
 * empty the buffer, each assertion sees only its own lines' output.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import utils.utils_item;

/** The jobs of the plug-in's commands, join, hotbar, jump pad and BungeeCord call. */
class LobbyIT extends LobbyServer {

    @Test
    void startWritesAllDefaultsAndKeepsEditedValues() {
        assertTrue(start.contains("[Server] §alanguages.yml loaded..."), start);
        // LobbyServer wrote only Tablist.Header into self.yml, so Footer and Navi.Game10.Warp
        // prove defaults were added without overwriting the edited header.
        YamlConfiguration self = file("self.yml");
        assertEquals("&6Willkommen", self.getString("Tablist.Header"));
        assertEquals("&cHallo ich bin der Footer", self.getString("Tablist.Footer"));
        assertEquals("game10", self.getString("Navi.Game10.Warp"));
        YamlConfiguration lang = file("languages.yml");
        assertEquals("&8[&bTest&8]", lang.getString("Messages.Prefix"));
        assertEquals("&f", lang.getString("Players.Prefix.Normal"));
        assertEquals("%eDas dürfen nur &5Youtuber", lang.getString("Messages.Silentlobby.Error"));
    }

    @Test
    void textsFromLanguagesYmlAreWhatPlayersSee() {
        // The edited prefix '&8[&bTest&8]' shows as §8[§bTest§8], and Players.Prefix.Normal '&f'
        // colours the list name of a player without a rank.
        String out = run("join Bea", "chat Bea /warp nirgends", "show Bea");
        assertTrue(out.contains("[Bea] §8[§bTest§8] §cDer Warp §enirgends §cexistiert nicht\n"), out);
        assertTrue(out.contains("list name §fBea\n"), out);
    }

    @Test
    void warpsAreSetUsedAndDeleted() {
        run("join Admin ad.lb", "join Gast", "move Admin 20 65 30");
        // The name is stored lower-case: /setwarp Arena reports and saves 'arena', and /warp arena
        // finds it.
        String out = run("chat Admin /setwarp Arena", "chat Gast /warp arena");
        assertTrue(out.contains("[Admin] §8[§bTest§8] §aDu hast den Warp §earena §agesetzt\n"), out);
        assertTrue(out.contains("[Gast] teleport world 20.0 65.0 30.0\n"), out);
        // Position from the earlier move, 20 65 30.
        assertEquals(30.0, file("warps.yml").getDouble("arena.z"));

        out = run("chat Admin /delwarp arena", "chat Gast /warp arena");
        assertTrue(out.contains("[Admin] §8[§bTest§8] §aDu hast den Warp §earena §agelöscht\n"), out);
        assertTrue(out.contains("[Gast] §8[§bTest§8] §cDer Warp §earena §cexistiert nicht\n"), out);
        // Deleting removes the whole section, not only its coordinates.
        assertNull(file("warps.yml").get("arena"));
    }

    @Test
    void warpCommandsAnswerMissingNamesWarpsAndRights() {
        run("join Admin ad.lb", "join Gast");
        assertEquals("[Admin] §8[§bTest§8] §cDer Warp §enirgends §cexistiert nicht\n", run("chat Admin /delwarp nirgends"));
        String nameError = "[Admin] §8[§bTest§8] §cDu musst einen Namen angeben\n";
        // Each of the three commands without a name gives the same error, once each.
        assertEquals(nameError + nameError + nameError, run("chat Admin /setwarp", "chat Admin /delwarp", "chat Admin /warp"));
        // Without ad.lb nothing is printed and warps.yml is unchanged: the new warp is absent and
        // spawn is still there.
        assertEquals("", run("chat Gast /setwarp gast", "chat Gast /delwarp spawn"));
        assertNull(file("warps.yml").get("gast"));
        assertNotNull(file("warps.yml").get("spawn"));
    }

    @Test
    void serverInfoCommandsAreHidden() {
        run("join Neugier");
        for (String command : new String[] {"/ver", "/pl", "/plugin", "/help", "/?"}) {
            String out = run("chat Neugier " + command);
            // Checks the start of the output, then that the server's own unknown-command text
            // never follows.
            assertTrue(out.startsWith("[Neugier] §8[§bTest§8] §cDer Befehl §e" + command + " §aist uns nicht bekannt\n"), out);
            assertFalse(out.contains("Unknown command"), out);
        }
    }

    @Test
    void joinSetsUpThePlayerSilently() {
        String out = run("join Yuna yt.lb", "join Niemand", "show Yuna", "show Niemand");
        // No join message is printed.
        assertFalse(out.contains("joined the game"), out);
        assertTrue(out.contains("[Yuna] tab header §6Willkommen§r, footer §cHallo ich bin der Footer\n"), out);
        assertTrue(out.contains("[Yuna] teleport world 0.5 70.0 0.5\n"), out);
        assertTrue(out.contains("[Yuna] at world 0.5 70.0 0.5, velocity 0.00 0.00 0.00, health 20.0/20.0 scale 20.0, food 20, level 1,"), out);
        // A yt.lb holder gets the TNT in slot 5 and the navigator moves from slot 4 to 3.
        assertTrue(out.contains("[Yuna] inventory 'container.inventory§r' (36): 1 BLAZE_ROD:0 '§6Einstellungen', 3 WATCH:0 '§bNavigator', "
                + "5 TNT:0 '§5SilentLobby', 7 CHEST:0 '§6Gadgets', armour"), out);
        assertTrue(out.contains("[Niemand] inventory 'container.inventory§r' (36): 1 BLAZE_ROD:0 '§6Einstellungen', 4 WATCH:0 '§bNavigator', "
                + "7 CHEST:0 '§6Gadgets', armour"), out);
        // Quitting prints nothing either.
        assertEquals("", run("quit Niemand"));
    }

    @Test
    void tabListNameTakesTheFirstRankAndCutsLongNames() {
        // Each player's rank colour is the first of ad.lb §4, yt.lb §5, vip.lb §6, team.lb §3 they
        // hold: Chefin with ad.lb and yt.lb is §4, Promi with yt.lb and vip.lb is §5.
        String out = run("join Chefin ad.lb yt.lb", "join Promi yt.lb vip.lb", "join Kunde vip.lb team.lb", "join Helfer team.lb",
                "join Dreizehnzeich", "join VierzehnZeichen", "show Chefin", "show Promi", "show Kunde", "show Helfer",
                "show Dreizehnzeich", "show VierzehnZeichen");
        // The 13-letter Dreizehnzeich stays whole, while the 15-letter VierzehnZeichen keeps only
        // its first 12 letters.
        for (String name : new String[] {"§4Chefin", "§5Promi", "§6Kunde", "§3Helfer", "§fDreizehnzeich", "§fVierzehnZeic"}) {
            assertTrue(out.contains("list name " + name + "\n"), name + "\n" + out);
        }
    }

    @Test
    void silentLobbyHidesYoutubersBothWaysUntilTheyLeave() {
        run("join Yuna yt.lb", "join Bob");
        String out = run("use Yuna 5", "join Carl", "show Bob", "show Carl", "show Yuna");
        assertTrue(out.contains("[Yuna] §8[§bTest§8] §aDu befindest dich jetzt auf der §5Silentlobby\n"), out);
        // Carl joins after Yuna entered the silent lobby and still cannot see her.
        assertTrue(out.contains("[Bob] cannot see: Yuna\n") && out.contains("[Carl] cannot see: Yuna\n"), out);
        assertTrue(out.contains("[Yuna] cannot see: Bob, Carl\n"), out);

        out = run("use Yuna 5", "show Bob", "show Yuna");
        assertTrue(out.contains("[Yuna] §8[§bTest§8] §aDu befindest dich jetzt nicht mehr auf der §5Silentlobby\n"), out);
        assertTrue(out.contains("[Bob] cannot see: \n") && out.contains("[Yuna] cannot see: \n"), out);

        // Only yt.lb holders get the item; one who kept it after losing the rank is refused.
        server.callEvent(new PlayerInteractEvent(server.getPlayer("Bob"), Action.RIGHT_CLICK_AIR, utils_item.createItem(Material.TNT, 1, 0, "§5SilentLobby")));
        assertEquals("[Bob] §8[§bTest§8] §cDas dürfen nur §5Youtuber\n", printed());
    }

    @Test
    void hotbarItemsOpenTheirMenusButNotInCreative() {
        run("join Yuna yt.lb", "join Bob");
        String out = run("use Bob 4");
        // Slot 0 holds a filler named ' '; the games sit at 11 and 12, spawn at 22.
        assertTrue(out.contains("[Bob] opens '§bNavigator§r' (45): 0 NETHER_STAR:0 ' ', "), out);
        assertTrue(out.contains(" 11 LEATHER_BOOTS:0 '§aGame1', 12 DIAMOND_SWORD:0 '§aGame2', "), out);
        assertTrue(out.contains(" 22 MAGMA_CREAM:0 '§bSpawn', "), out);
        assertTrue(run("use Bob 1").startsWith("[Bob] opens '§6Einstellungen§r' (9): 0 ENDER_PEARL:0 '§6Spieler', 2 STAINED_CLAY:5 '§aAlle'"));
        // Only Yuna, with yt.lb, gets the shield row; STAINED_CLAY:5 marks the current choice.
        assertTrue(run("use Yuna 1").contains("9 GOLDEN_APPLE:0 '§5Schild', 11 STAINED_CLAY:5 '§aAn'"));
        assertTrue(run("use Bob 7").startsWith("[Bob] opens '§6Lobby-Gadgets§r' (27)"));
        // In creative mode using a hotbar item opens nothing.
        assertEquals("", run("gamemode Bob creative", "use Bob 4"));
        server.getPlayer("Yuna").getInventory().setItem(0, new ItemStack(Material.IRON_SWORD, 1, (short) 0));
        // An item the plug-in did not hand out opens nothing.
        assertEquals("", run("use Yuna 0"));
    }

    @Test
    void stonePlateLaunchesThePlayer() {
        run("join Springer");
        assertEquals("", run("block 3 70 3 STONE_PLATE", "move Springer 3.5 70 3.5"));
        // Only the second move, already on the plate's block, launches. Velocity is printed to two
        // places, so -0.00 is a negative zero.
        assertEquals("[Springer] velocity -0.00 0.50 8.00\n[Springer] sound ENDERMAN_TELEPORT\n", run("move Springer 3.5 70 3.9"));
    }

    @Test
    void connectserverSendsConnectOnTheBungeeCordChannel() {
        run("join Reisender");
        // connectserver is called directly; the output shows the message going out on the
        // BungeeCord channel with Connect and the server name in it.
        main.connectserver(server.getPlayer("Reisender"), "lobby");
        assertEquals("[Reisender] plugin message on BungeeCord: ..Connect..lobby\n", printed());
    }
}
