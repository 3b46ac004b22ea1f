/* Stand-in for the Minecraft 1.8.8 server (v1_8_R3), as HologramReflection looks it up by name: a player's connection. It prints what the player now sees. */
package net.minecraft.server.v1_8_R3;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {

    private final CraftPlayer player;
    /** The entities this player sees now, by id. */
    public final Map<Integer, EntityLiving> visible = new LinkedHashMap<Integer, EntityLiving>();

    public PlayerConnection(CraftPlayer player) {
        this.player = player;
    }

    /**
     * Packets other than these two are ignored here; the real connection sends every packet.
     */
    public void sendPacket(Packet packet) {
        if (packet instanceof PacketPlayOutSpawnEntityLiving) {
            EntityLiving entity = ((PacketPlayOutSpawnEntityLiving) packet).entity;
            visible.put(entity.getId(), entity);
            player.print("+ #" + entity.getId() + " \"" + ChatColor.stripColor(entity.customName) + "\" "
                    + entity.world.getWorld().getName() + " " + entity.locX + " " + entity.locY + " " + entity.locZ);
        } else if (packet instanceof PacketPlayOutEntityDestroy) {
            for (int id : ((PacketPlayOutEntityDestroy) packet).ids) {
                visible.remove(id);
                player.print("- #" + id);
            }
        }
    }
}
