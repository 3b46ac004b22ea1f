/* Stand-in for the Spigot 1.8.8 server (v1_8_R3): its one world, plains everywhere. */
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.World;
import org.bukkit.block.Biome;

public class CraftWorld implements World {

    private final String name;
    private final net.minecraft.server.v1_8_R3.World handle = new net.minecraft.server.v1_8_R3.World(this);

    public CraftWorld(String name) {
        this.name = name;
    }

    public net.minecraft.server.v1_8_R3.World getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Biome getBiome(int x, int z) {
        // Gives PLAINS for every column, where Spigot reads the chunk's biome.
        return Biome.PLAINS;
    }
}
