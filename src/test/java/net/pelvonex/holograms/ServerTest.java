package net.pelvonex.holograms;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.pelvonex.holograms.params.ParameterManager;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in on the stand-in server in a fresh folder, with the operator Steve online.
 */
abstract class ServerTest {

    /**
     * JUnit gives each test a new empty folder, so no config or hologram files carry over.
     */
    @TempDir
    File folder;
    CraftServer server;

    @BeforeEach
    void start() {
        // The plug-in keeps holograms and handlers in static lists, which outlive a server.
        HologramManager.getHolograms().clear();
        ParameterManager.getHandlers().clear();
        server = new CraftServer(folder);
        server.start();
        // Steve is made an operator so permission checks pass. Players joined later, such as Alex,
        // are not.
        run("join Steve", "op Steve");
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** Runs console lines and returns what they printed. */
    List<String> run(String... lines) {
        // Reads only from the current end, so each call returns just what its own lines printed.
        int from = server.output.size();
        for (String line : lines) {
            server.command(line);
        }
        // Copied, because subList is a view of a list that keeps growing.
        return new ArrayList<String>(server.output.subList(from, server.output.size()));
    }

    /** One second of ticks, one display refresh; returns what it printed. */
    List<String> refresh() {
        int from = server.output.size();
        // With a delay and period of 20, each call runs the repeating reload exactly once.
        for (int i = 0; i < 20; i++) {
            server.tick();
        }
        return new ArrayList<String>(server.output.subList(from, server.output.size()));
    }

    /** The armour stands the player sees, top to bottom, as "text @ y". */
    List<String> sees(String name) {
        List<EntityLiving> stands = new ArrayList<EntityLiving>();
        for (Player player : server.getOnlinePlayers()) {
            if (player.getName().equals(name)) {
                // Collects the stands in this player's connection, which is what the plugin has
                // sent to that player.
                stands.addAll(((CraftPlayer) player).getHandle().playerConnection.visible.values());
            }
        }
        // Highest first. List.sort is stable, so stands at equal heights keep their order.
        stands.sort((a, b) -> Double.compare(b.locY, a.locY));
        List<String> seen = new ArrayList<String>();
        for (EntityLiving stand : stands) {
            // Colour codes are stripped, so assertions compare plain text.
            seen.add(ChatColor.stripColor(stand.customName) + " @ " + stand.locY);
        }
        return seen;
    }

    File data(String path) {
        // The plugin's data folder inside the test folder.
        return new File(folder, "plugins/IndividualHolograms/" + path);
    }

    void write(String path, String text) throws IOException {
        data(path).getParentFile().mkdirs();
        Files.write(data(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    String read(String path) throws IOException {
        return new String(Files.readAllBytes(data(path).toPath()), StandardCharsets.UTF_8);
    }
}
