/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: a player, with the connection packets are sent on. */
package net.minecraft.server.v1_8_R3;

public class EntityPlayer extends EntityLiving {

    public PlayerConnection playerConnection;

    public EntityPlayer(World world) {
        super(world);
    }
}
