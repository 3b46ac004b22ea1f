/*
 * Shows and hides per-player hologram lines by sending entity packets straight to one player's
 * connection, using reflection on server internals. spawn builds an invisible, small armor stand
 * with a visible name at the line's position, sends its spawn packet and returns a
 * PlayerHologramLine holding the stand's entity id. despawn later sends a destroy packet for that
 * id to the same player. Reflection failures are wrapped in HolographicReflectionException.
 */
package net.pelvonex.holograms.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.pelvonex.holograms.event.PlayerReceiveHologramEvent;
import net.pelvonex.holograms.exceptions.HolographicReflectionException;
import net.pelvonex.holograms.obj.AnimatedHologramLine;
import net.pelvonex.holograms.obj.HologramLine;
import net.pelvonex.holograms.obj.PlayerHologramLine;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class HologramReflection {

    public static void despawn(PlayerHologramLine playerLine) throws HolographicReflectionException {
        try {
            // The destroy packet takes an array of ids; only this line's id is sent.
            Class<?> PacketPlayOutEntityDestroy = ReflectionUtil.getNMSClass("PacketPlayOutEntityDestroy");
            Constructor<?> packetConstructor = PacketPlayOutEntityDestroy.getConstructor(int[].class);
            Object packet = packetConstructor.newInstance(new int[]{playerLine.getEntityId()});

            Class<?> CraftPlayer = ReflectionUtil.getCraftClass("entity.CraftPlayer");
            Object craftPlayer = CraftPlayer.cast(playerLine.getPlayer());
            // getHandle on the CraftPlayer yields the server-side player, whose playerConnection
            // field carries packets to that client.
            Object entityPlayer = ReflectionUtil.callMethod(craftPlayer, "getHandle");
            Object playerCon = ReflectionUtil.getField(entityPlayer, "playerConnection");

            Method sendPacket = playerCon.getClass().getMethod("sendPacket", ReflectionUtil.getNMSClass("Packet"));
            sendPacket.invoke(playerCon, packet);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException
                | NoSuchFieldException | SecurityException e) {
            // The stack trace is printed here before wrapping, unlike spawn, which only wraps.
            e.printStackTrace();
            throw new HolographicReflectionException(e);
        }
    }

    public static PlayerHologramLine spawn(Player player, HologramLine hologramLine)
            throws HolographicReflectionException {
        // The name is resolved before the try, so any exception from getCustomName propagates
        // unwrapped.
        String customName = hologramLine.getCustomName(player);
        try {
            Class<?> CraftWorld = ReflectionUtil.getCraftClass("CraftWorld");
            Object craftWorld = CraftWorld.cast(hologramLine.getWorld());
            Object nmsWorld = ReflectionUtil.callMethod(craftWorld, "getHandle");

            Class<?> EntityArmorStand = ReflectionUtil.getNMSClass("EntityArmorStand");
            Constructor<?> ArmorStandConstructor = EntityArmorStand.getConstructor(ReflectionUtil.getNMSClass("World"));
            // The stand is only constructed against the line's world and never added to it; the
            // client learns of it solely through the spawn packet.
            Object armorStand = ArmorStandConstructor.newInstance(nmsWorld);

            // Yaw and pitch are fixed at zero.
            ReflectionUtil.callMethod(armorStand, "setLocation", hologramLine.getX(), hologramLine.getY(), hologramLine.getZ(), 0.0F, 0.0F);
            ReflectionUtil.callMethod(armorStand, "setInvisible", true);
            ReflectionUtil.callMethod(armorStand, "setCustomNameVisible", true);
            ReflectionUtil.callMethod(armorStand, "setCustomName", customName);
            ReflectionUtil.callMethod(armorStand, "setSmall", true);

            // If setGravity is not found, setNoGravity is called with true instead; the argument
            // flips because the two method names have opposite meanings.
            try {
                ReflectionUtil.callMethod(armorStand, "setGravity", false);
            } catch (NoSuchMethodException e) {
                ReflectionUtil.callMethod(armorStand, "setNoGravity", true);
            }

            Class<?> CraftPlayer = ReflectionUtil.getCraftClass("entity.CraftPlayer");
            Object craftPlayer = CraftPlayer.cast(player);
            Object entityPlayer = ReflectionUtil.callMethod(craftPlayer, "getHandle");
            Object playerCon = ReflectionUtil.getField(entityPlayer, "playerConnection");

            Class<?> PacketPlayOutSpawnEntityLiving = ReflectionUtil.getNMSClass("PacketPlayOutSpawnEntityLiving");
            Constructor<?> packetConstructor = PacketPlayOutSpawnEntityLiving.getConstructor(ReflectionUtil.getNMSClass("EntityLiving"));
            Object packet = packetConstructor.newInstance(armorStand);

            // The event fires after the packet is built but before it is sent, so a listener can
            // still stop delivery.
            PlayerReceiveHologramEvent event = new PlayerReceiveHologramEvent(player, hologramLine);
            Bukkit.getPluginManager().callEvent(event);
            if (event.isCancelled()) {
                // Cancellation returns null, so callers must handle a null line.
                return null;
            }

            Method sendPacket = playerCon.getClass().getMethod("sendPacket", ReflectionUtil.getNMSClass("Packet"));
            sendPacket.invoke(playerCon, packet);

            // The id is read after sending and stored in the returned line so that despawn can
            // target the same entity.
            int id = (Integer) ReflectionUtil.callMethod(armorStand, "getId");

            PlayerHologramLine newLine = new PlayerHologramLine(player, hologramLine, id, customName);

            // Animated lines get next(player) only after a successful send, never when the event
            // was cancelled.
            if (hologramLine instanceof AnimatedHologramLine) {
                ((AnimatedHologramLine) hologramLine).next(player);
            }

            return newLine;
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException |
                InvocationTargetException | InstantiationException | NoSuchFieldException | SecurityException e) {
            throw new HolographicReflectionException(e);
        }
    }
}
