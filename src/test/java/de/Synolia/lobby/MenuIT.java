/*
 * Integration tests of the menus, shield, boots, heads and no-damage rule on the shared
 * LobbyServer. Slots are clicked by number, so each test first opens the right menu with use or an
 * earlier click. Each asserts on the exact lines printed.
 */
package de.Synolia.lobby;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The jobs of the menus, the shield and the no-damage rule. */
class MenuIT extends LobbyServer {

    @Test
    void navigatorTakesPlayersToTheChosenWarp() {
        run("join Bob", "use Bob 4");
        // Slot 13 and the filler in slot 0 are no buttons, so nothing happens.
        assertEquals("", run("click Bob 13", "click Bob 0"));
        assertEquals("[Bob] teleport world 100.5 64.0 100.5\n[Bob] closes §bNavigator\n", run("click Bob 11"));
        run("use Bob 4");
        assertEquals("[Bob] teleport world 0.5 70.0 0.5\n[Bob] closes §bNavigator\n", run("click Bob 22"));
        // Once the navigator is closed the click lands in Bob's own inventory, which is not
        // cancelled.
        assertEquals("[Bob] takes WATCH:0 '§bNavigator'\n", run("click Bob 4"));
    }

    @Test
    void visibilityChoicesHideAndShowPlayers() {
        run("join Zoe", "join Vip vip.lb", "join Yt yt.lb", "join Tm team.lb", "use Zoe 1");
        // Zoe has no rank; 'Nur Premiums' leaves only Vip, who holds vip.lb, visible.
        assertTrue(run("click Zoe 3", "show Zoe").contains("[Zoe] cannot see: Tm, Yt\n"));
        assertTrue(run("click Zoe 4", "show Zoe").contains("[Zoe] cannot see: Tm, Vip\n"));
        assertTrue(run("click Zoe 5", "show Zoe").contains("[Zoe] cannot see: Vip, Yt\n"));
        String out = run("click Zoe 6", "show Zoe");
        assertTrue(out.contains("[Zoe] cannot see: Tm, Vip, Yt\n"), out);
        // The chosen option turns to STAINED_CLAY, the others stay STAINED_GLASS.
        assertTrue(out.contains(" 5 STAINED_GLASS:9 '§3Nur Teammitglieder', 6 STAINED_CLAY:14 '§cKeine',"), out);
        assertTrue(run("click Zoe 2", "show Zoe").contains("[Zoe] cannot see: \n"));
    }

    @Test
    void shieldPushesAwayWhomItDoesNotLetNear() {
        run("join Yuna yt.lb", "move Yuna 10 70 10", "join Bob", "join Vera vip.lb");
        // Bob ends 1 block east of Yuna, so he is pushed east at 1.5 with 0.5 upwards.
        assertEquals("[Bob] velocity 1.50 0.50 0.00\n", run("move Bob 11 70 10"));
        assertEquals("", run("move Bob 20 70 10"));
        // Slot 12 is 'Premiums', which lets vip.lb holders near: Bob is still pushed, Vera is not.
        String out = run("use Yuna 1", "click Yuna 12");
        assertTrue(out.endsWith(" 11 STAINED_GLASS:5 '§aAn', 12 STAINED_CLAY:4 '§6Premiums', 13 STAINED_GLASS:11 '§5Youtuber', "
                + "14 STAINED_GLASS:9 '§3Teammitglieder', 15 STAINED_GLASS:14 '§cAus',\n"), out);
        assertEquals("[Bob] velocity 0.00 0.50 1.50\n", run("move Bob 10 70 11"));
        assertEquals("", run("move Vera 10 70 11"));
        // 'Aus' lets everyone near.
        run("click Yuna 15");
        assertEquals("", run("move Bob 10 70 11"));
    }

    @Test
    void bootsAreWornAndPutTheirParticlesIntoTheWorld() {
        run("join Bob", "use Bob 7", "click Bob 10");
        assertTrue(run("click Bob 13", "show Bob").contains("armour [LEATHER_BOOTS:0 '§6Fire', null, null, null]"));
        String out = run("sneak Bob on", "tick 2", "show Bob");
        // Two ticks while sneaking give two FLAME effects at Bob's feet and set him burning.
        assertEquals(2, out.split("\\[Bob\\] effect FLAME at world 0.5 70.0 0.5\n", -1).length - 1, out);
        assertTrue(out.contains("fire ticks 9"), out);
        // Changing boots leaves only the new boots' effect, so the old task has stopped.
        assertEquals("[Bob] effect HAPPY_VILLAGER at world 0.5 70.0 0.5\n", run("click Bob 9", "tick 1"));
        out = run("click Bob 22", "tick 3", "show Bob");
        assertFalse(out.contains("effect"), out);
        assertTrue(out.contains("armour [null, null, null, null]"), out);
        assertTrue(run("click Bob 19").startsWith("[Bob] opens '§6Lobby-Gadgets§r'"));
        run("click Bob 10", "click Bob 9");
        // Boots taken off outside the menu: the task stops within two ticks and is no longer
        // scheduled.
        server.getPlayer("Bob").getInventory().setBoots(null);
        assertEquals("", run("tick 2"));
        assertFalse(server.tasks.contains(Listeners.Listener_Effekt.boots.get(server.getPlayer("Bob"))));
    }

    @Test
    void headsAreWornAndTakenOff() {
        // Slot 16 is 'Köpfe', slot 12 the diamond head; 22 removes it and 25 goes back.
        run("join Bob", "use Bob 7", "click Bob 16");
        assertTrue(run("click Bob 12", "show Bob").contains("armour [null, null, null, DIAMOND_BLOCK:0 '§bDiamant']"));
        assertTrue(run("click Bob 22", "show Bob").contains("armour [null, null, null, null]"));
        assertTrue(run("click Bob 25").startsWith("[Bob] opens '§6Lobby-Gadgets§r'"));
    }

    @Test
    void burningPlayersTakeNoDamage() {
        run("join Bob", "use Bob 7", "click Bob 10", "click Bob 17", "sneak Bob on");
        // Sixty ticks burning from the slot 17 boots still leave full health.
        assertTrue(run("tick 60", "show Bob").contains("health 20.0/20.0"));
    }
}
