/*
 * Drives the /id subcommands through console lines, then checks the chat output and what Steve is
 * shown after a display refresh. Each test builds holograms with run, calls refresh so the
 * once-a-second task spawns lines, and reads the armour stands back with sees, top to bottom, as
 * "text @ y". Holograms are placed at Steve's spot, and lines stack down by the configured spacer
 * of 0.25.
 */
package net.pelvonex.holograms;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;

import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.StringHologram;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.junit.jupiter.api.Test;

/** The /id subcommands as a player and the console type them. */
class CommandsTest extends ServerTest {

    @Test
    void createPlacesAHologramAtThePlayerAndRefusesATakenIdInAnyCase() {
        // The &a colour code is stripped by sees, and %name% is filled in with the viewer's name.
        // The line sits at Steve's height, 64.0.
        assertEquals(asList("[Steve] Hologram > Hologram sign created!"), run("Steve: id create sign &aHello %name%"));
        refresh();
        assertEquals(asList("Hello Steve @ 64.0"), sees("Steve"));
        // "SIGN" clashes with "sign", so ids are compared ignoring case, and the hologram count
        // stays at one.
        assertEquals(asList("[Steve] Hologram > Hologram already exists"), run("Steve: id create SIGN other"));
        assertEquals(1, HologramManager.getHolograms().size());
    }

    @Test
    void lineCommandsAppendInsertEditAndRemoveByNumberFromOne() {
        // The lines are one and three, then two is inserted at position 2, which pushes three to
        // position 3, where it is edited to THREE.
        run("Steve: id create sign one", "Steve: id addline sign three", "Steve: id insertline sign 2 two",
                "Steve: id editline sign 3 THREE");
        refresh();
        // Each line is one spacer lower than the last: 64.0, 63.75, then 63.5.
        assertEquals(asList("one @ 64.0", "two @ 63.75", "THREE @ 63.5"), sees("Steve"));
        run("Steve: id addline sign four");
        assertEquals(asList("[Steve] Hologram > Removed line 4 from hologram sign"), run("Steve: id remline sign 4"));
        // Removing a line prints a first output line before the confirmation, so only the second
        // line is checked.
        assertEquals(asList("[Steve] Hologram > Removed line 1 from hologram sign"), run("Steve: id remline sign 1").subList(1, 2));
        refresh();
        assertEquals(asList("two @ 64.0", "THREE @ 63.75"), sees("Steve"));
        run("Steve: id remline sign 2");
        // Removing the only line left also removes the hologram itself, and that message comes
        // last.
        List<String> out = run("Steve: id remline sign 1");
        assertEquals("[Steve] Hologram > Hologram sign removed successfully", out.get(out.size() - 1));
        assertTrue(HologramManager.getHolograms().isEmpty());
        assertTrue(sees("Steve").isEmpty());
    }

    @Test
    void removeDeletesTheHologramAndDespawnsIt() {
        run("Steve: id create sign hi");
        refresh();
        // The id matches in any case. The first output line is the despawn of the shown line.
        List<String> out = run("Steve: id remove SIGN");
        assertTrue(out.get(0).startsWith("[Steve] - #"));
        assertEquals("[Steve] Hologram > Hologram sign removed successfully", out.get(1));
        assertTrue(sees("Steve").isEmpty());
        assertEquals(asList("[Steve] Hologram > No holograms exist!"), run("Steve: id list"));
    }

    @Test
    void listAndInfoDescribeTheHolograms() {
        run("Steve: id create sign one", "Steve: id addline sign two");
        // The console may list and inspect, since neither needs a player.
        assertEquals(asList("[console] ----------=[ Individual Holograms ]=-----------", "[console] sign",
                "[console] -------------------------------------------"), run("id list"));
        // The location is printed as world:0,64,0, and lines are numbered from 1. The first line
        // of info is skipped.
        assertEquals(asList("[console] Location: world:0,64,0", "[console] Type: String", "[console] Line: ",
                "[console]  1. one", "[console]  2. two"), run("id info sign").subList(1, 6));
    }

    @Test
    void nearMoveHereAndTeleportUseThePlayersLocation() throws HolographicException {
        // The hologram stays at 0.5,64,0.5, which is 9.5 blocks from Steve, so a radius of 5 finds
        // nothing and a radius of 10 finds it.
        run("Steve: id create sign hi", "tp Steve 10 64 0.5");
        refresh();
        assertEquals(asList("[Steve] Hologram > Nearby Holograms "), run("Steve: id near 5"));
        assertEquals(asList("[Steve] Hologram > Nearby Holograms sign"), run("Steve: id near 10"));
        run("Steve: id movehere sign");
        // Moving resends the line, giving two output lines: a despawn, then a spawn at Steve's
        // coordinates.
        List<String> out = refresh();
        assertEquals(2, out.size());
        assertTrue(out.get(1).endsWith("\"hi\" world 10.0 64.0 0.5"));
        run("tp Steve 0 70 0");
        assertEquals(asList("[Steve] teleported to world 10.0 64.0 0.5"), run("Steve: id teleport sign"));
        // This hologram is at Steve's exact coordinates but in another world, so near still lists
        // only sign.
        HologramManager.createHologram(new StringHologram("far", new Location(new CraftWorld("nether"), 10, 64, 0.5)));
        assertEquals(asList("[Steve] Hologram > Nearby Holograms sign"), run("Steve: id near 10"));
    }

    @Test
    void pasteMakesAStringHologramOfTheCopiedLinesAtThePlayer() {
        // The copy is taken from sign. Paste then names the new hologram "copy" and places it at
        // Steve's new spot.
        run("Steve: id create sign one", "Steve: id addline sign two", "Steve: id copy sign", "tp Steve 5 64 5");
        assertEquals(asList("[Steve] Hologram > Hologram sign was pasted as copy at your current location!"),
                run("Steve: id paste copy"));
        refresh();
        // Both holograms are at height 64, so sees pairs each line with its copy.
        assertEquals(asList("one @ 64.0", "one @ 64.0", "two @ 63.75", "two @ 63.75"), sees("Steve"));
        // The paste uses the player's location as it is, 5.0 and not a block centre.
        assertEquals("world 5.0 64.0 5.0", HologramManager.getHolograms().get(1).getLocation().toString());
    }

    @Test
    void createAnimatedMakesOneLinePerLineOfAFrameCyclingThroughTheFrames() throws IOException {
        // A blank line separates the frames, so this file holds two frames of three lines each.
        write("animations/wave.txt", "a1\na2\na3\n\nb1\nb2\nb3\n");
        assertEquals(asList("[Steve] Hologram > Hologram wave created!"), run("Steve: id createanimated wave wave.txt"));
        refresh();
        assertEquals(asList("a1 @ 64.0", "a2 @ 63.75", "a3 @ 63.5"), sees("Steve"));
        // Each refresh advances one frame, and after the last frame it wraps back to the first.
        refresh();
        assertEquals(asList("b1 @ 64.0", "b2 @ 63.75", "b3 @ 63.5"), sees("Steve"));
        refresh();
        assertEquals(asList("a1 @ 64.0", "a2 @ 63.75", "a3 @ 63.5"), sees("Steve"));
        run("Steve: id copy wave", "Steve: id paste still");
        // A copied animated hologram pastes as a plain hologram whose saved data is the three
        // a-lines.
        assertEquals(asList("a1", "a2", "a3"), HologramManager.getHolograms().get(1).getSaveData());
    }

    @Test
    void animatedHologramsRefuseLineEdits() throws IOException {
        write("animations/wave.txt", "a\n\nb\n");
        // "ca" is accepted as createanimated.
        run("Steve: id ca wave wave.txt");
        String refused = "[Steve] Hologram > This operation is not supported!";
        // All four line edits are refused for an animated hologram.
        assertEquals(asList(refused, refused, refused, refused), run("Steve: id addline wave x",
                "Steve: id insertline wave 1 x", "Steve: id editline wave 1 x", "Steve: id remline wave 1"));
    }

    @Test
    void importMakesOneLinePerLineOfTheTemplate() throws IOException {
        write("templates/sign.txt", "one\n\ntwo\n\n");
        run("Steve: id import sign sign.txt");
        // The blank line between the two lines becomes an empty line, and the trailing blank lines
        // add none.
        assertEquals(asList("one", "", "two"), HologramManager.getHolograms().get(0).getSaveData());
    }

    @Test
    void filesOutsideTheAnimationsAndTemplatesFoldersAreRefused() throws IOException {
        write("animations/wave.txt", "a\n");
        write("templates/sign.txt", "a\n");
        // A path that climbs out of its folder is reported as missing, even though the file
        // exists, and no hologram is made.
        assertTrue(run("Steve: id createanimated a ../templates/sign.txt").get(0).endsWith("does not exist"));
        assertTrue(run("Steve: id import b ../animations/wave.txt").get(0).endsWith("does not exist"));
        assertTrue(HologramManager.getHolograms().isEmpty());
    }
}
