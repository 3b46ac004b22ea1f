/* Stand-in for the Bukkit 1.8.8 API: an event that listeners may cancel. */
package org.bukkit.event;

public interface Cancellable {

    boolean isCancelled();

    void setCancelled(boolean cancel);
}
