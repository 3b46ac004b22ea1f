/* Stand-in for the Bukkit 1.8.8 API: a world, implemented by the stand-in CraftWorld. */
package org.bukkit;

import org.bukkit.block.Biome;

public interface World {

    String getName();

    Biome getBiome(int x, int z);
}
