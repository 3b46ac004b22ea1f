/*
 * Stand-in for a Spigot 1.8.8 server (v1_8_R3): one world, the stand-ins for Vault,
 * PlaceholderAPI, GAListener and PlayerPoints, then every plug-in whose plugin.yml is on the class
 * path, 20 ticks a second, and a console read line by line from standard input (see README).
 * Everything it sends is printed without colour codes and kept in output.
 */
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.swifteh.GAL.VoteAPI;

import net.milkbowl.vault.Vault;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server {

    /** Every line printed, in order, for the tests to read. */
    public final List<String> output = new ArrayList<String>();
    private final File folder;
    private final CraftWorld world = new CraftWorld("world");
    private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Vault vault = new Vault();
    private final PlayerPoints playerPoints = new PlayerPoints();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    /** A server running in folder; plug-ins keep their data under folder/plugins. */
    public CraftServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    /**
     * Spigot starts from its own launcher; here a daemon thread queues lines from standard input,
     * and each pass sleeps 50 ms, ticks the scheduler, then runs every queued line until one is
     * stop.
     */
    public static void main(String[] args) throws InterruptedException {
        final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
        Thread reader = new Thread() {
            public void run() {
                Scanner in = new Scanner(System.in);
                while (in.hasNextLine()) {
                    lines.add(in.nextLine());
                }
                // End of input stops the server once the display has been refreshed.
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                }
                lines.add("stop");
            }
        };
        reader.setDaemon(true);
        reader.start();
        CraftServer server = new CraftServer(new File("."));
        server.start();
        while (true) {
            Thread.sleep(50);
            server.tick();
            for (String line = lines.poll(); line != null; line = lines.poll()) {
                if (!server.command(line)) {
                    server.stop();
                    return;
                }
            }
        }
    }

    /** Enables the stand-in plug-ins, then every plug-in whose plugin.yml is on the class path. */
    public void start() {
        enable(vault, new PluginDescriptionFile("Vault", "1.5", Vault.class.getName()));
        enable(new JavaPlugin(), new PluginDescriptionFile("PlaceholderAPI", "2.0", "me.clip.placeholderapi.PlaceholderAPI"));
        enable(new JavaPlugin(), new PluginDescriptionFile("GAListener", "1.0", "com.swifteh.GAL.VoteAPI"));
        enable(playerPoints, new PluginDescriptionFile("PlayerPoints", "2.1", PlayerPoints.class.getName()));
        try {
            // Spigot loads plug-in jars from the plugins folder; here each plugin.yml on the class
            // path names a main class that is built by its no-argument constructor and enabled at
            // once, in class path order.
            Enumeration<URL> urls = getClass().getClassLoader().getResources("plugin.yml");
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    PluginDescriptionFile description = new PluginDescriptionFile(in);
                    enable((JavaPlugin) Class.forName(description.getMain()).newInstance(), description);
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load plug-ins", e);
        }
    }

    private void enable(JavaPlugin plugin, PluginDescriptionFile description) {
        plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
        pluginManager.enablePlugin(plugin);
    }

    /** Disables the plug-ins, the last enabled first. */
    public void stop() {
        List<Plugin> plugins = Arrays.asList(pluginManager.getPlugins());
        Collections.reverse(plugins);
        for (Plugin plugin : plugins) {
            pluginManager.disablePlugin(plugin);
        }
    }

    public void tick() {
        scheduler.tick();
    }

    /** Runs one console line (see README); false for stop. */
    public boolean command(String line) {
        String[] words = line.trim().split(" ", 3);
        try {
            switch (words[0]) {
            case "":
                break;
            case "stop":
                return false;
            case "join":
                join(words[1]);
                break;
            case "quit":
                CraftPlayer player = player(words[1]);
                pluginManager.callEvent(new PlayerQuitEvent(player));
                players.remove(player.getName());
                break;
            case "op":
                player(words[1]).op = true;
                break;
            case "tp":
                String[] xyz = words[2].split(" ");
                player(words[1]).teleport(new Location(world, Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2])));
                break;
            case "money":
                vault.balances.put(words[1], Double.parseDouble(words[2]));
                break;
            case "prefix":
                vault.prefixes.put(words[1], words[2]);
                break;
            case "suffix":
                vault.suffixes.put(words[1], words[2]);
                break;
            case "vote":
                VoteAPI.addVote(words[1]);
                break;
            case "points":
                playerPoints.getAPI().set(CraftPlayer.offlineUUID(words[1]), Integer.parseInt(words[2]));
                break;
            default:
                if (words[0].endsWith(":")) {
                    dispatchCommand(player(words[0].substring(0, words[0].length() - 1)), line.trim().split(" ", 2)[1]);
                } else {
                    dispatchCommand(console, line.trim());
                }
            }
        } catch (RuntimeException e) {
            print("Error in '" + line + "': " + e);
            e.printStackTrace();
        }
        return true;
    }

    public CraftPlayer join(String name) {
        if (!players.containsKey(name)) {
            players.put(name, new CraftPlayer(this, name, new Location(world, 0.5, 64, 0.5)));
            pluginManager.callEvent(new PlayerJoinEvent(players.get(name)));
        }
        return players.get(name);
    }

    private CraftPlayer player(String name) {
        if (!players.containsKey(name)) {
            throw new IllegalArgumentException("No player " + name + " online");
        }
        return players.get(name);
    }

    /** Runs a command line, without its slash, as the sender typed it. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        for (Plugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = ((JavaPlugin) plugin).getCommand(words[0].toLowerCase());
            if (command != null) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    public void print(String line) {
        line = ChatColor.stripColor(line);
        output.add(line);
        System.out.println(line);
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // A copy taken now, so later joins and quits don't show in it, unlike Spigot's live
        // read-only view.
        return new ArrayList<CraftPlayer>(players.values());
    }

    @Override
    public World getWorld(String name) {
        // Matches the one world's name exactly, where Spigot looks worlds up by the lower-cased
        // name.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
