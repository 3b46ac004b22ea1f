package net.pelvonex.holograms.obj;

import java.util.LinkedList;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A interface for holograms
 */
public interface Hologram {

    String getId();

    HologramType getType();

    HologramLine appendLine(String string);

    HologramLine insertLine(int index, String string) throws ArrayIndexOutOfBoundsException;

    HologramLine setLine(int index, String string) throws ArrayIndexOutOfBoundsException;

    HologramLine getLine(int index) throws ArrayIndexOutOfBoundsException;

    LinkedList<HologramLine> getLines();

    void removeLine(int index) throws ArrayIndexOutOfBoundsException;

    void clearLines();

    int size(); //Number of lines

    void move(Location location); //Moves the hologram to a new location

    Location getLocation(); //The hologram's location

    World getWorld(); //The hologram's world

    double getX();

    double getY();

    double getZ();

    /**
     * The live data behind the hologram.
     */
    Object getData();

    /**
     * The location where the line at the given index is drawn.
     */
    Location getLineLocation(int index);

    /**
     * Whatever gets written out when the hologram is stored; its form depends on the type.
     */
    Object getSaveData();

    void destroy();

}
