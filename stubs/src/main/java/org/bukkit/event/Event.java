/* Stand-in for the Bukkit 1.8.8 API: an event; its class's handlers are found through getHandlers. */
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();
}
