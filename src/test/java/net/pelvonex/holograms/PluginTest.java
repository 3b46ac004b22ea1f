/*
 * Covers the plugin's start and stop, its saved files, command guards and the hooks for other
 * plugins. Tests stop, restart or reload the server over the same data folder and check what is
 * written and shown. They also register a listener and a parameter handler to check cancelling and
 * text changes from outside.
 */
package net.pelvonex.holograms;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.pelvonex.holograms.event.HologramLoadEvent;
import net.pelvonex.holograms.event.PlayerReceiveHologramEvent;
import net.pelvonex.holograms.obj.StringHologram;
import net.pelvonex.holograms.params.ParameterManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;

/** The plug-in's start and stop, files, guards and API. */
class PluginTest extends ServerTest {

    @Test
    void enablingWritesTheConfigAndShowsSavedHologramsToPlayersOnlineAndDisablingDespawnsThem() throws IOException {
        // Enabling writes the default config, whose spacer is 0.25.
        assertTrue(read("config.yml").contains("spacer: 0.25"));
        run("Steve: id create sign hi");
        refresh();
        Plugin plugin = server.getPluginManager().getPlugin("IndividualHolograms");
        // Disabling despawns every line for online players and writes each player's user file,
        // named by offline UUID.
        server.getPluginManager().disablePlugin(plugin);
        assertTrue(sees("Steve").isEmpty());
        assertTrue(data("users/" + CraftPlayer.offlineUUID("Steve") + ".yml").exists());
        // Enabling again loads the saved holograms and shows them to players already online once
        // refresh runs.
        server.getPluginManager().enablePlugin(plugin);
        refresh();
        assertEquals(asList("hi @ 64.0"), sees("Steve"));
    }

    @Test
    void idAloneGivesTheVersionAndHelpListsEveryCommand() {
        // "holo" with no arguments prints the version. Help prints one line per command, 20 lines
        // in all.
        assertTrue(run("holo").get(0).startsWith("[console] Hologram > Server is running Individual Holograms v1.0"));
        List<String> help = run("id help");
        assertEquals(20, help.size());
        assertTrue(help.contains("[console] /id create <id> <string> - Create a hologram"));
        assertTrue(help.contains("[console] /id list - List all holograms"));
    }

    @Test
    void hologramsAreSavedAfterEachCommandAndLoadedAtTheNextStart() throws IOException {
        write("animations/wave.txt", "a\n\nb\n");
        run("Steve: id create sign &aHi", "Steve: id createanimated wave wave.txt");
        // The file is written after each command, without /id save. String holograms store their
        // lines, and animated ones store only the file name.
        assertEquals("holograms:\n  sign:\n    type: STRING\n    location: world,0.5,64.0,0.5\n    data:\n    - '&aHi'\n"
                + "  wave:\n    type: ANIMATED\n    location: world,0.5,64.0,0.5\n    file: wave.txt\n", read("holograms.yml"));
        assertEquals(asList("[console] Hologram > Saved!"), run("id save"));
        server.stop();
        HologramManager.getHolograms().clear();
        // A new server over the same folder starts from an empty list, so anything shown must come
        // from holograms.yml.
        server = new CraftServer(folder);
        server.start();
        run("join Steve");
        refresh();
        assertEquals(asList("Hi @ 64.0", "a @ 64.0"), sees("Steve"));
    }

    @Test
    void reloadReadsConfigAndHologramsAgainAndRespawnsEveryLine() throws IOException {
        // "old" exists only in memory, so the reload must drop it.
        run("Steve: id create sign one", "Steve: id addline sign two", "Steve: id addline sign three", "Steve: id create old x");
        refresh();
        write("config.yml", "spacer: 1.0\n");
        write("holograms.yml", "holograms:\n  sign:\n    type: STRING\n    location: world,0.5,64.0,0.5\n    data: [one, three]\n"
                + "  wave:\n    type: ANIMATED\n    location: world,0.5,64.0,0.5\n    file: gone.txt\n");
        // Reload reads config.yml and holograms.yml again and respawns straight away, before any
        // refresh.
        List<String> out = run("id reload");
        assertEquals("[console] Hologram > Reloaded!", out.get(out.size() - 1));
        // Spacer 1.0 puts three a full block under one, at 63.0. The animated hologram with a
        // missing file shows nothing.
        assertEquals(asList("one @ 64.0", "three @ 63.0"), sees("Steve"));
        refresh();
        assertEquals(asList("one @ 64.0", "three @ 63.0"), sees("Steve"));
    }

    @Test
    void joinRecordsTheJoinTimeAndQuitDespawnsAndWritesTheUserFile() throws IOException {
        // Bob's join time is 90,000,000 ms, or 25 hours, in the past, so %totaltime% starts
        // "25:00:0".
        write("users/" + CraftPlayer.offlineUUID("Bob") + ".yml", "joinMillis: " + (System.currentTimeMillis() - 90000000L) + "\n");
        run("Steve: id create sign %joindate%", "Steve: id addline sign %totaltime%", "join Alex", "join Bob");
        refresh();
        // Alex has no user file, so his join date is today, formatted dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " @ 64.0", sees("Alex").get(0));
        assertTrue(sees("Bob").get(1).startsWith("25:00:0"));
        List<String> out = run("quit Alex");
        // Quitting prints two lines, the second being the despawn of Alex's line.
        assertEquals(2, out.size());
        assertTrue(out.get(1).startsWith("[Alex] - #"));
        assertTrue(read("users/" + CraftPlayer.offlineUUID("Alex") + ".yml").startsWith("joinMillis: "));
    }

    @Test
    void guardsRefuseUnpermittedPlayerOnlyUnknownAndBadArguments() {
        run("join Alex", "Steve: id create sign one");
        // Alex is not an operator, so he is refused even /id list.
        assertEquals(asList("[Alex] Permission > You do not have permission to execute this command!"), run("Alex: id list"));
        assertEquals(asList("[console] Command > Sorry, this command is for players only!"), run("id create a b"));
        assertEquals(asList("[Steve] Hologram > Usage: /id create <id> <string>"), run("Steve: id create a"));
        assertEquals(asList("[Steve] Hologram > /holo foo is not a valid command!"), run("Steve: holo foo"));
        assertEquals(asList("[Steve] Hologram > Hologram doesn't exist"), run("Steve: id addline nope x"));
        assertEquals(asList("[console] Hologram > Hologram 'nope' does not exist"), run("id info nope"));
        String usage = "[console] Hologram > Usage: /id editline <id> <line#> <text>";
        String number = "[console] Hologram > Please enter a valid number!";
        assertEquals(asList(usage, usage, number, number, number), run("id editline sign 0 x", "id editline sign x y",
                "id editline sign 2 x", "id remline sign 2", "id insertline sign 3 x"));
        // None of the refused edits changed the hologram.
        assertEquals(1, HologramManager.getHolograms().get(0).size());
    }

    /**
     * Cancels the loading of the hologram with id "hidden" and the sending of any line whose raw
     * text is "secret".
     */
    public static class Hiding implements Listener {
        @EventHandler
        public void onLoad(HologramLoadEvent event) {
            event.setCancelled(event.getHologram().getId().equals("hidden"));
        }

        @EventHandler
        public void onReceive(PlayerReceiveHologramEvent event) {
            event.setCancelled(event.getHologramLine().getRawString().equals("secret"));
        }
    }

    @Test
    void otherPluginsCreateHologramsAddHandlersAndCancelLoadingAndReceiving() throws Exception {
        Bukkit.getPluginManager().registerEvents(new Hiding(), Holograms.get());
        // Added handlers run on each line's text, turning "api" into "API" here.
        ParameterManager.registerHandler((player, text) -> text.replace("api", "API"));
        HologramManager.createHologram(new StringHologram("made", new Location(Bukkit.getWorld("world"), 0, 70, 0), "by api", "secret"));
        refresh();
        // Only one line is shown, because the "secret" line was cancelled for Steve.
        assertEquals(asList("by API @ 70.0"), sees("Steve"));
        write("holograms.yml", "holograms:\n  hidden:\n    type: STRING\n    location: world,0,64,0\n    data: [a]\n"
                + "  shown:\n    type: STRING\n    location: world,0,64,0\n    data: [b]\n");
        // Reload fires a load event per hologram, so the cancelled "hidden" one is never added.
        run("id reload");
        assertEquals(1, HologramManager.getHolograms().size());
        assertEquals("shown", HologramManager.getHolograms().get(0).getId());
    }
}
