/* Stand-in for the Bukkit 1.8.8 API: a plug-in, implemented by JavaPlugin. */
package org.bukkit.plugin;

public interface Plugin {

    String getName();

    boolean isEnabled();
}
