/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: a living entity. */
package net.minecraft.server.v1_8_R3;

public class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
