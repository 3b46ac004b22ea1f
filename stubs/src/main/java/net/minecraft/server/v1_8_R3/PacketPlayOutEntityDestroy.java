/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: takes entities away from a client. */
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityDestroy implements Packet {

    public final int[] ids;

    public PacketPlayOutEntityDestroy(int... ids) {
        this.ids = ids;
    }
}
