/*
 * Holds a text line's raw string and its index within the parent hologram. Position and text are
 * worked out again on each call: the location comes from the parent's getLineLocation for the
 * current index, and the shown text comes from running the raw string through ParameterManager for
 * the viewing player.
 */
package net.pelvonex.holograms.obj;

import net.pelvonex.holograms.params.ParameterManager;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * A line of text, drawn at its parent's location for its index
 */
public class StringHologramLine implements HologramLine {

    protected Hologram parent;
    protected int index;
    protected String rawString;

    public StringHologramLine(Hologram parent, int index, String rawString) {
        this.parent = parent;
        this.index = index;
        this.rawString = rawString;
    }

    public Hologram getParent() {
        return parent;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int i) {
        index = i;
    }

    /**
     * No coordinates are stored, so setIndex alone moves the line; each of getWorld, getX, getY
     * and getZ recomputes this location.
     */
    public Location getLocation() {
        return parent.getLineLocation(index);
    }

    public World getWorld() {
        return getLocation().getWorld();
    }

    public double getX() {
        return getLocation().getX();
    }

    public double getY() {
        return getLocation().getY();
    }

    public double getZ() {
        return getLocation().getZ();
    }

    public String getRawString() {
        return rawString;
    }

    /**
     * Despawns the line for every player.
     */
    public void destroy() {
        for (HoloPlayer player : HoloPlayer.getPlayers()) {
            player.destory(this);
        }
    }

    /**
     * The raw string is left untouched; placeholders are filled in again for each player on each
     * call.
     */
    public String getCustomName(Player player) {
        return ParameterManager.translate(player, rawString);
    }
}
