/* Stand-in for the Bukkit 1.8.8 API: one per event class; the PluginManager keeps the handlers under it. */
package org.bukkit.event;

/**
 * Empty here, unlike Bukkit's HandlerList, which holds the registered listeners itself.
 */
public class HandlerList {
}
