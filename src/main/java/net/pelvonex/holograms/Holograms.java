package net.pelvonex.holograms;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.pelvonex.holograms.cmds.CommandManager;
import net.pelvonex.holograms.listeners.PlayerJoin;
import net.pelvonex.holograms.listeners.PlayerQuit;
import net.pelvonex.holograms.params.DefaultParameterManager;
import net.pelvonex.holograms.params.ParameterManager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: joins the commands, listeners, holograms and the display refresh
 */
public class Holograms extends JavaPlugin {

    /**
     * Set only in onEnable. Every static helper below dereferences it, so calling them before the
     * plugin is enabled throws a NullPointerException.
     */
    private static Holograms instance;

    /** Returns the enabled plugin */
    public static Holograms get() {
        return instance;
    }

    /** Returns true if the named plugin is enabled */
    public static boolean usePlugin(String name) {
        return instance.getServer().getPluginManager().isPluginEnabled(name);
    }

    /** Returns Vault's economy, or null without one */
    public static Economy getEconomy() {
        RegisteredServiceProvider<Economy> provider = instance.getServer().getServicesManager().getRegistration(Economy.class);
        return provider == null ? null : provider.getProvider();
    }

    /** Returns Vault's chat, or null without one */
    public static Chat getChat() {
        RegisteredServiceProvider<Chat> provider = instance.getServer().getServicesManager().getRegistration(Chat.class);
        return provider == null ? null : provider.getProvider();
    }

    @Override
    public void onEnable() {
        // Set first so that the static helpers already work during the steps below.
        instance = this;
        saveDefaultConfig();
        ParameterManager.registerHandler(new DefaultParameterManager());
        CommandManager commandManager = new CommandManager();
        getCommand("id").setExecutor(commandManager);
        getCommand("holo").setExecutor(commandManager);
        getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
        getServer().getPluginManager().registerEvents(new PlayerQuit(), this);
        // Holograms are loaded before the loop below, so players already online when the plugin is
        // enabled are shown the saved holograms without rejoining.
        HologramManager.load();
        for (Player player : getServer().getOnlinePlayers()) {
            PlayerJoin.playerJoin(player);
        }
        // Lines are only sent by reload; animated lines advance one frame a run.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            public void run() {
                HologramManager.reload(false);
            }
        }, 20, 20);
    }

    @Override
    public void onDisable() {
        // Players still online go through quit handling, which despawns their lines and writes
        // their user files.
        for (Player player : getServer().getOnlinePlayers()) {
            PlayerQuit.playerQuit(player);
        }
    }
}
