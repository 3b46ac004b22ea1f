/*
 * Checks what each player is shown and when lines are sent again. Text is filled in per viewer,
 * unchanged lines are not resent on later refreshes, and placeholders from other plugins work only
 * while those plugins are enabled.
 */
package net.pelvonex.holograms;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** What each player is shown, and when it is sent again. */
class DisplayTest extends ServerTest {

    @Test
    void eachPlayerSeesTheLinesFilledInForThemSpacerApart() {
        // Alex joins first, so one hologram is filled in separately for each of the two players.
        run("join Alex", "Steve: id create sign &aHello %name%", "Steve: id addline sign %gamemode% %flying% %biome%");
        refresh();
        // The game mode is capitalised by Util.format, and flying false becomes "False". The biome
        // name is left as it is.
        assertEquals(asList("Hello Steve @ 64.0", "Survival False PLAINS @ 63.75"), sees("Steve"));
        assertEquals(asList("Hello Alex @ 64.0", "Survival False PLAINS @ 63.75"), sees("Alex"));
    }

    @Test
    void unchangedLinesAreKeptAndChangedOnesSentAgainEvenForCaseOnly() {
        run("Steve: id create sign hello", "Steve: id addline sign plain");
        refresh();
        // With nothing changed, a second refresh prints nothing, because lines already shown are
        // not sent again.
        assertTrue(refresh().isEmpty());
        run("Steve: id editline sign 1 HELLO");
        List<String> out = refresh();
        assertEquals(2, out.size());
        assertEquals(asList("HELLO @ 64.0", "plain @ 63.75"), sees("Steve"));
    }

    @Test
    void rainbowLinesChangeColourOnEveryRefresh() {
        // The &u code gives the line a new colour on each refresh, so it is resent every time.
        run("Steve: id create sign &uHi", "Steve: id addline sign plain");
        refresh();
        List<String> out = refresh();
        assertEquals(2, out.size());
        assertTrue(out.get(1).contains("\"Hi\" world 0.5 64.0"));
    }

    @Test
    void otherPluginsFillInTheirPlaceholdersWhileEnabled() {
        // The console sets Steve's balance, prefix, suffix, one vote and seven points before the
        // line is made.
        run("money Steve 12.5", "prefix Steve [VIP]", "suffix Steve !", "vote Steve", "points Steve 7",
                "Steve: id create sign %money% %prefix%%suffix% %votes% %points% %player_name%");
        refresh();
        assertEquals(asList("12.5 [VIP]! 1 7 Steve @ 64.0"), sees("Steve"));
        for (String name : asList("Vault", "GAListener", "PlayerPoints", "PlaceholderAPI")) {
            server.getPluginManager().disablePlugin(server.getPluginManager().getPlugin(name));
        }
        refresh();
        // Once those plugins are disabled, each placeholder is left exactly as typed.
        assertEquals(asList("%money% %prefix%%suffix% %votes% %points% %player_name% @ 64.0"), sees("Steve"));
    }
}
