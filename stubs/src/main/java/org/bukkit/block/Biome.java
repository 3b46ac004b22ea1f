/* Stand-in for the Bukkit 1.8.8 API: the biome the stand-in world has everywhere. */
package org.bukkit.block;

public enum Biome {
    PLAINS
}
