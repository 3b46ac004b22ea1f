/*
 * Static helpers that turn locations into comma-separated text and back, check whether text parses
 * as an int, and capitalise words for display.
 */
package net.pelvonex.holograms.util;

import org.bukkit.Bukkit;
import org.bukkit.Location;

/**
 * Helpers for locations, numbers and display text
 */
public class Util {

    /** Reads back a location written by LocToString */
    public static Location getStringLocation(String string) {
        // The string needs at least world,x,y,z. For example, "world,0.5,64.0,0.5" gives four
        // parts and a location with no yaw or pitch.
        String[] parts = string.split(",");
        double x = Double.parseDouble(parts[1]);
        double y = Double.parseDouble(parts[2]);
        double z = Double.parseDouble(parts[3]);
        // Yaw and pitch are read only when there are at least six parts; with four or five, any
        // fifth part is ignored.
        if (parts.length < 6) {
            return new Location(Bukkit.getWorld(parts[0]), x, y, z);
        }
        return new Location(Bukkit.getWorld(parts[0]), x, y, z, Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
    }

    /** Writes world,x,y,z, and with yawPitch also ,yaw,pitch */
    public static String LocToString(Location location, boolean yawPitch) {
        String string = location.getWorld().getName() + "," + location.getX() + "," + location.getY() + "," + location.getZ();
        return yawPitch ? string + "," + location.getYaw() + "," + location.getPitch() : string;
    }

    /**
     * Any value Integer.parseInt rejects returns false, including null and numbers beyond int
     * range such as "2147483648".
     */
    public static boolean isInteger(String string) {
        try {
            Integer.parseInt(string);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** "SURVIVAL" becomes "Survival" */
    public static String format(String string) {
        // The input must have at least one character, or substring throws. Only the first
        // character is upper-cased and the rest lower-cased.
        return string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
    }

    /** true becomes "True" */
    public static String format(boolean bool) {
        return format(String.valueOf(bool));
    }
}
