/*
 * Hologram made of text lines kept in one list, where each line's stored index matches its
 * position. Every add path builds a plain StringHologramLine, or an AnimatedHologramLine with six
 * colour frames when the text contains &u. insertLine and removeLine renumber the lines after the
 * change point, so indexes stay equal to positions. getLineLocation derives each line's position
 * from the hologram's location, and getSaveData returns the raw strings for storage.
 */
package net.pelvonex.holograms.obj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.pelvonex.holograms.SettingsManager;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * A basic class for holograms with Strings
 */
public class StringHologram implements Hologram {

    protected String id;
    protected Location location;
    /**
     * Live list handed out by getLines and getData; each entry's index should equal its position.
     */
    protected LinkedList<HologramLine> lines = new LinkedList<>();

    public StringHologram(String id, Location location) {
        this.id = id;
        this.location = location;
    }

    public StringHologram(String id, Location location, List<String> list) {
        this(id, location);
        for (int index = 0; index < list.size(); index++) {
            String string = list.get(index);
            StringHologramLine line = null;
            // &u marks a cycling colour: each of the six frames swaps it for a different colour
            // code, e.g. "&uHi" gives "&cHi" first and "&dHi" last.
            if (string.contains("&u")) {
                LinkedList<String> frames = new LinkedList<String>(Arrays.asList(string.replaceAll("&u", "&c"), string.replaceAll("&u", "&6"), string.replaceAll("&u", "&e"), string.replaceAll("&u", "&a"), string.replaceAll("&u", "&b"), string.replaceAll("&u", "&d")));
                line = new AnimatedHologramLine(this, index, string, frames);
            } else {
                line = new StringHologramLine(this, index, string);
            }
            lines.add(line);
        }
    }

    public StringHologram(String id, Location location, String... strings) {
        this(id, location, Arrays.asList(strings));
    }

    public String getId() {
        return id;
    }

    public HologramType getType() {
        return HologramType.STRING;
    }

    public StringHologramLine appendLine(String string) {
        StringHologramLine line = null;
        if (string.contains("&u")) {
            LinkedList<String> frames = new LinkedList<>(Arrays.asList(string.replaceAll("&u", "&c"), string.replaceAll("&u", "&6"), string.replaceAll("&u", "&e"), string.replaceAll("&u", "&a"), string.replaceAll("&u", "&b"), string.replaceAll("&u", "&d")));
            // The new line's index is the current size, which is its position once it is added.
            line = new AnimatedHologramLine(this, lines.size(), string, frames);
        } else {
            line = new StringHologramLine(this, lines.size(), string);
        }
        lines.add(line);
        return line;
    }

    public StringHologramLine insertLine(int index, String string)
            throws ArrayIndexOutOfBoundsException {
        // A negative index and an index equal to the size both append at the end.
        if (index == lines.size() || index < 0) {
            return appendLine(string);
        }
        // Only indexes past the end are rejected; 0 to size-1 insert before the line already
        // there.
        if (index > lines.size()) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        StringHologramLine line = null;
        if (string.contains("&u")) {
            LinkedList<String> frames = new LinkedList<String>(Arrays.asList(string.replaceAll("&u", "&c"), string.replaceAll("&u", "&6"), string.replaceAll("&u", "&e"), string.replaceAll("&u", "&a"), string.replaceAll("&u", "&b"), string.replaceAll("&u", "&d")));
            line = new AnimatedHologramLine(this, index, string, frames);
        } else {
            line = new StringHologramLine(this, index, string);
        }
        lines.add(index, line);
        // The new line and every line after it are renumbered, since everything from index onward
        // moved down one place.
        for (int i = index; i < lines.size(); i++) {
            lines.get(i).setIndex(i);
        }
        return line;
    }

    public StringHologramLine setLine(int index, String string)
            throws ArrayIndexOutOfBoundsException {
        // Unlike insertLine, the index must already exist; the new line takes the old one's place
        // and index.
        if (index >= lines.size() || index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        StringHologramLine line = null;
        if (string.contains("&u")) {
            LinkedList<String> frames = new LinkedList<String>(Arrays.asList(string.replaceAll("&u", "&c"), string.replaceAll("&u", "&6"), string.replaceAll("&u", "&e"), string.replaceAll("&u", "&a"), string.replaceAll("&u", "&b"), string.replaceAll("&u", "&d")));
            line = new AnimatedHologramLine(this, index, string, frames);
        } else {
            line = new StringHologramLine (this, index, string);
        }
        lines.set(index, line);
        return line;
    }

    public HologramLine getLine(int index)
            throws ArrayIndexOutOfBoundsException {
        if (index >= lines.size() || index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return lines.get(index);
    }

    public LinkedList<HologramLine> getLines() {
        return lines;
    }

    public void removeLine(int index)
            throws ArrayIndexOutOfBoundsException {
        if (index < 0 || index >= lines.size()) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        lines.get(index).destroy();
        lines.remove(index);
        for (int i = index; i < lines.size(); i++) {
            lines.get(i).setIndex(i);
        }
    }

    public void clearLines() {
        // Destroys each line before the list is emptied.
        for (HologramLine line : lines) {
            line.destroy();
        }
        lines.clear();
    }

    public int size() {
        return lines.size();
    }

    /**
     * The lines follow, since each is drawn at getLineLocation of its index.
     */
    public void move(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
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

    public Object getData() {
        return lines;
    }

    public Location getLineLocation(int index) {
        // Cloned so the hologram's own location isn't changed; each line sits spacer times its
        // index lower, e.g. a spacer of 0.25 puts index 2 half a block down.
        return location.clone().subtract(0, SettingsManager.getSpacer() * index, 0);
    }

    public void destroy() {
        // Destroys each line but leaves it in the list, unlike clearLines.
        for (HologramLine line : lines) {
            line.destroy();
        }
    }

    public Object getSaveData() {
        // Builds a fresh list of each line's raw string, in line order.
        List<String> lines = new ArrayList<String>();
        for (HologramLine line : this.lines) {
            lines.add(line.getRawString());
        }
        return lines;
    }
}
