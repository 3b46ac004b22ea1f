/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: a packet to a client. */
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
