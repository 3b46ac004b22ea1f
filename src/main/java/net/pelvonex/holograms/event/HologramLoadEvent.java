/*
 * Bukkit event that carries one Hologram and can be cancelled by listeners. All instances share
 * one static HandlerList, and getHandlerList exposes it statically because Bukkit looks that
 * method up when it registers listeners.
 */
package net.pelvonex.holograms.event;

import net.pelvonex.holograms.obj.Hologram;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class HologramLoadEvent extends Event implements Cancellable {

    private static final HandlerList handlers = new HandlerList();
    private boolean cancelled = false;
    private Hologram hologram;

    public HologramLoadEvent(Hologram hologram) {
        this.hologram = hologram;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public Hologram getHologram() {
        return hologram;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
