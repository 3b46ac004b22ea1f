/* Stand-in for the Bukkit 1.8.8 API: static access to the running server. */
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {

    private static Server server;

    public static Server getServer() {
        return server;
    }

    /** Set by the server when it starts; a new server replaces the old one. */
    public static void setServer(Server server) {
        // Unlike Bukkit, which refuses a second server, this stub replaces it.
        Bukkit.server = server;
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.getConsoleSender();
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static ServicesManager getServicesManager() {
        return server.getServicesManager();
    }
}
