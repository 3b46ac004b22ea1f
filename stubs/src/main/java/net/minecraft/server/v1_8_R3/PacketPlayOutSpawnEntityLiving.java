/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: shows a living entity to a client. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntityLiving implements Packet {

    public final EntityLiving entity;

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        this.entity = entity;
    }
}
