package net.pelvonex.holograms;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Class containing settings from plugin's config.yml
 */
public class SettingsManager {
    
    /** Returns the use-permissions setting */
    public static boolean usePermissions() {
        // Read from the plugin config on every call. A key absent from the config and its defaults
        // gives false.
        return getBoolean("use-permissions");
    }
    
    /** Returns the allow-op setting */
    public static boolean allowOp() {
        return getBoolean("allow-op");
    }
    
    /** Returns the spacer setting */
    public static double getSpacer() {
        // Absent key gives 0.0.
        return getDouble("spacer");
    }
    
    /** Returns boolean from path in config.yml */
    private static boolean getBoolean(String path) {
        FileConfiguration config = Holograms.get().getConfig();
        return config.getBoolean(path);
    }
    
    /** Returns double from path in config.yml */
    private static double getDouble(String path) {
        FileConfiguration config = Holograms.get().getConfig();
        return config.getDouble(path);
    }
}
