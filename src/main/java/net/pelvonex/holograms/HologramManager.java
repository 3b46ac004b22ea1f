package net.pelvonex.holograms;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import net.pelvonex.holograms.event.HologramLoadEvent;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.AnimatedHologram;
import net.pelvonex.holograms.obj.HoloPlayer;
import net.pelvonex.holograms.obj.Hologram;
import net.pelvonex.holograms.obj.HologramType;
import net.pelvonex.holograms.obj.StringHologram;
import net.pelvonex.holograms.util.Util;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Class Containing all methods for managing Holograms
 */
public class HologramManager {
    
    /**
     * One shared list for all holograms. Ids are compared ignoring case everywhere, so "Sign" and
     * "sign" count as the same hologram.
     */
    private static ArrayList<Hologram> holograms = new ArrayList<Hologram>();

    /** Reloads every hologram for every player */
    public static void reload(boolean force) {
        // Runs every hologram against every player, so the work grows with holograms times online
        // players.
        for (Hologram hologram : holograms)
            for (HoloPlayer player : HoloPlayer.getPlayers()) 
                player.reload(hologram, force);
    }

    /**
     * Creates hologram
     * 
     * @param hologram
     * @return hologram
     * @throws HolographicException
     *             Holograms Already Exists
     */
    public static Hologram createHologram(Hologram hologram) throws HolographicException {
        // Goes through exists(), so an id that differs only in case is also rejected.
        if (exists(hologram.getId())) throw new HolographicException("Hologram already exists");
        holograms.add(hologram);
        return hologram;
    }

    /**
     * Append a line onto a hologram
     * 
     * @param id
     *            Hologram id
     * @param text
     *            Content
     * @return The hologram to append
     * @throws HolographicException
     *             Hologram doesn't exist
     */
    public static Hologram appendLine(String id, String text) throws HolographicException {
        if (!exists(id)) throw new HolographicException("Hologram doesn't exist");
        Hologram hologram = getHologram(id);
        // Only StringHologram accepts appended lines. Other types are rejected before anything
        // changes.
        if (!(hologram instanceof StringHologram)) throw new HolographicException("This hologram does not allow appending lines");
        hologram.appendLine(text);
        return hologram;
    }

    /**
     * Edit line of hologram
     * 
     * @param id
     *            Hologram id
     * @param line
     *            line to edit
     * @param string
     *            content
     * @return Hologram edited
     * @throws HolographicException
     *             Hologram doesn't exist
     */
    public static Hologram editLine(String id, int line, String string) throws HolographicException, ArrayIndexOutOfBoundsException {
        if (!exists(id)) throw new HolographicException("Hologram doesn't exist");
        Hologram hologram = getHologram(id);
        // line is a zero-based index here. EditLine converts the user's 1-based number before
        // calling.
        hologram.setLine(line, string);
        return hologram;
    }

    /**
     * Inserts line into hologram
     * 
     * @param id
     *            id of hologram
     * @param line
     *            line former line will be moved down one
     * @param string
     * @return Hologram inserted into
     * @throws HolographicException
     *             Hologram doesn't exist
     */
    public static Hologram insertLine(String id, int line, String string) throws HolographicException, ArrayIndexOutOfBoundsException {
        if (!exists(id)) throw new HolographicException("Hologram doesn't exist");
        Hologram hologram = getHologram(id);
        hologram.insertLine(line, string);
        return hologram;
    }

    /**
     * Moves the hologram to a location
     * 
     * @param id
     * @param location
     * @throws HolographicException
     *             Hologram doesn't exist
     */
    public static void moveHologram(String id, Location location) throws HolographicException {
        if (!exists(id)) { throw new HolographicException("Hologram doesn't exist"); }
        Hologram hologram = getHologram(id);
        hologram.move(location);
    }

    /**
     * Remove a line from a hologram
     * 
     * @param id
     * @param line
     * @return hologram if line was removed
     * @throws HolographicException
     *             Hologram doesn't exist
     */
    public static Hologram remLine(String id, int line) throws HolographicException, ArrayIndexOutOfBoundsException {
        if (!exists(id)) { throw new HolographicException("Hologram doesn't exist"); }
        Hologram hologram = getHologram(id);
        hologram.removeLine(line);
        // A hologram left with no lines is removed entirely and null is returned, so callers must
        // handle null.
        if (hologram.getLines().size() == 0) {
            removeHologram(id);
            return null;
        }
        return hologram;
    }

    /** Returns the list containing all holograms */
    public static List<Hologram> getHolograms() {
        // Returns the stored list itself, so changes made through it change the managed holograms.
        return holograms;
    }

    /**
     * Get a hologram by id
     * 
     * @param id
     * @return hologram
     * @throws HolographicException Hologram doesn't exist
     */
    public static Hologram getHologram(String id) throws HolographicException {
        for (Hologram hologram : holograms) {
            // Linear search ignoring case; the first match wins.
            if (hologram.getId().equalsIgnoreCase(id)) { return hologram; }
        }
        throw new HolographicException("Hologram '" + id + "' does not exist");
    }

    /**
     * Checks if a hologram exists
     * 
     * @param id
     * @return exists
     */
    public static boolean exists(String id) {
        // Reuses getHologram's exception, so exists() matches ids the same case-insensitive way.
        try {
            getHologram(id);
            return true;
        } catch (HolographicException e) {
        }
        return false;
    }

    /**
     * Remove a hologram
     * 
     * @param id
     *            Hologram id
     * @throws HolographicException
     *             Hologram doesn't exist
     */
    public static void removeHologram(String id) throws HolographicException {
        if (!exists(id)) throw new HolographicException("Hologram doesn't exist");
        Hologram hologram = getHologram(id);
        // Takes the object out of the list first, then destroys it.
        holograms.remove(holograms.indexOf(hologram));
        hologram.destroy();
    }

    /** Load hologram list from file */
    public static void load() {
        File file = new File(Holograms.get().getDataFolder(), "holograms.yml");
        // A missing file keeps the current list; it is despawned and cleared once a file is found.
        if (!file.exists()) return;
        for (Hologram hologram : holograms)
            hologram.destroy();
        holograms.clear();
        FileConfiguration data = YamlConfiguration.loadConfiguration(file);
        if (data.getConfigurationSection("holograms") == null) return;
        for (String id : data.getConfigurationSection("holograms").getKeys(false)) {
            // An unknown or missing type name makes valueOf throw, which stops loading of the
            // remaining entries.
            HologramType type = HologramType.valueOf(data.getString("holograms." + id + ".type"));
            Location location = Util.getStringLocation(data.getString("holograms." + id + ".location"));
            Hologram hologram = null;
            if (type == HologramType.STRING) {
                List<String> lines = data.getStringList("holograms." + id + ".data");
                hologram = new StringHologram(id, location, lines);
            } else if (type == HologramType.ANIMATED) {
                String fileName = data.getString("holograms." + id + ".file");
                // Animation file names are resolved inside the animations folder.
                File f = new File(Holograms.get().getDataFolder() + "/animations/", fileName);
                hologram = new AnimatedHologram(id, location, f);
            } else {
                continue;
            }
            HologramLoadEvent event = new HologramLoadEvent(hologram);
            Bukkit.getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                continue;
            }
            holograms.add(hologram);
        }
    }

    /** Save hologram list to file */
    public static void save() throws IOException {
        File file = new File(Holograms.get().getDataFolder(), "holograms.yml");
        FileConfiguration data = YamlConfiguration.loadConfiguration(file);
        // Clearing the whole section drops holograms deleted since the last save. Other top-level
        // keys in the file are kept.
        data.set("holograms", null);
        for (Hologram holo : holograms) {
            data.set("holograms." + holo.getId() + ".type", holo.getType().toString());
            data.set("holograms." + holo.getId() + ".location", Util.LocToString(holo.getLocation(), false));
            if (holo.getType() == HologramType.STRING) {
                data.set("holograms." + holo.getId() + ".data", holo.getSaveData());
            }
            else if (holo.getType() == HologramType.ANIMATED) {
                data.set("holograms." + holo.getId() + ".file", holo.getSaveData());
            }

        }
        data.save(file);
    }

    /**
     * Gets holograms in a radius from a location
     * 
     * @param location
     * @param distance
     * @return holograms within the radius
     */
    public static List<Hologram> getNearby(Location location, int distance) {
        List<Hologram> holos = new ArrayList<Hologram>();
        for (Hologram holo : holograms) {
            // Inclusive radius. Bukkit's distance throws if the two locations are in different
            // worlds, so holograms in other worlds are skipped first.
            if (location.getWorld().equals(holo.getWorld()) && holo.getLocation().distance(location) <= distance) {
                holos.add(holo);
            }
        }
        return holos;
    }

    /**
     * Creates a StringHologram with one line per line of the file. If the file can't be opened, it
     * prints the stack trace and returns without creating anything.
     */
    public static void importHologram(String id, Location location, File file) throws HolographicException {
        if (exists(id)) { throw new HolographicException("Hologram '" + id + "' already exists"); }
        Scanner sc;
        try {
            sc = new Scanner(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return;
        }
        List<String> list = new ArrayList<String>();
        // hasNext stops once only whitespace remains, so trailing blank lines are not imported.
        // Blank lines in the middle are kept.
        while (sc.hasNext()) {
            list.add(sc.nextLine());
        }
        sc.close();
        createHologram(new StringHologram(id, location, list));
    }

    
}
