/*
 * Records one hologram line as spawned for one player: the entity id, the text sent and the line's
 * location at that moment. Parent, index and raw string pass through to the wrapped hologram line.
 * Location and getCustomName use the stored copies instead, which lets HoloPlayer.reload spot
 * changed text or position by comparing the two.
 */
package net.pelvonex.holograms.obj;

import net.pelvonex.holograms.exceptions.HolographicReflectionException;
import net.pelvonex.holograms.params.ParameterManager;
import net.pelvonex.holograms.reflection.HologramReflection;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class PlayerHologramLine implements HologramLine {

    public Player player;
    public HologramLine hologramLine;
    public String string;
    public int entityId;
    public Location location;

    public PlayerHologramLine(Player player, HologramLine hologramLine, int entityId, String string) {
        this.player = player;
        this.hologramLine = hologramLine;
        this.entityId = entityId;
        // Captured once, so it keeps the position the line had when spawned.
        this.location = hologramLine.getLocation();
        this.string = string;
    }

    public int getEntityId() {
        return entityId;
    }

    public Hologram getParent() {
        return hologramLine.getParent();
    }

    public Player getPlayer() {
        return player;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public double getX() {
        return location.getX();
    }

    public double getY() {
        return location.getY();
    }

    public double getZ() {
        return location.getZ();
    }

    public Location getLocation() {
        return location;
    }

    public int getIndex() {
        return hologramLine.getIndex();
    }

    public String getString() {
        return string;
    }

    public String getCustomName(Player player) {
        // Translates the stored text, not the wrapped line's current text.
        return ParameterManager.translate(player, string);
    }

    public void destroy() {
        try {
            HologramReflection.despawn(this);
        } catch (HolographicReflectionException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIndex(int i) {
        // Changes the shared hologram line's index, not a copy.
        hologramLine.setIndex(i);
    }

    @Override
    public String getRawString() {
        return hologramLine.getRawString();
    }
}
