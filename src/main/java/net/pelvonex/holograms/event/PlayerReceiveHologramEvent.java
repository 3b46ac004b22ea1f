/*
 * Carries one hologram line and the player it is about to be spawned for, so listeners can veto
 * that spawn. A cancelled event stops the spawn for that player only, as PluginTest's Hiding
 * listener shows with its "secret" line.
 */
package net.pelvonex.holograms.event;

import net.pelvonex.holograms.obj.HologramLine;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired with a line that is about to be spawned for a player; listeners may cancel it.
 */
public class PlayerReceiveHologramEvent extends Event implements Cancellable {

    /**
     * Bukkit's event system finds listeners through the static getHandlerList, so every instance
     * shares this one list. The cancelled flag starts false, so nothing is vetoed unless a
     * listener sets it.
     */
    private static final HandlerList handlers = new HandlerList();
    private boolean cancelled = false;
    private Player player;
    private HologramLine hologramLine;

    public PlayerReceiveHologramEvent(Player player, HologramLine hologramLine) {
        this.player = player;
        this.hologramLine = hologramLine;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public Player getPlayer() {
        return player;
    }

    public HologramLine getHologramLine() {
        return hologramLine;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
