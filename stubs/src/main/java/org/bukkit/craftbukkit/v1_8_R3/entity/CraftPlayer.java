/*
 * Stand-in for the Spigot 1.8.8 server (v1_8_R3): a player who joined at the spawn, with an
 * offline-mode UUID, full health and food, level 0, survival, statistics 0; an operator has every
 * permission. What the player is sent is printed as "[NAME] text".
 */
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

    private final CraftServer server;
    private final String name;
    private final EntityPlayer handle;
    private Location location;
    public boolean op;

    public CraftPlayer(CraftServer server, String name, Location spawn) {
        this.server = server;
        this.name = name;
        this.location = spawn.clone();
        handle = new EntityPlayer(((CraftWorld) spawn.getWorld()).getHandle());
        handle.playerConnection = new PlayerConnection(this);
    }

    public static UUID offlineUUID(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    public void print(String text) {
        server.print("[" + name + "] " + text);
    }

    @Override
    public void sendMessage(String message) {
        print(message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Gives op alone for any permission name; Spigot also weighs permission defaults and
        // attachments.
        return op;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return offlineUUID(name);
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getPlayerListName() {
        return name;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        // Moves at once without the PlayerTeleportEvent that Spigot fires and plug-ins may cancel.
        this.location = location.clone();
        print("teleported to " + location);
        return true;
    }

    @Override
    public double getHealth() {
        return 20;
    }

    @Override
    public double getMaxHealth() {
        return 20;
    }

    @Override
    public int getFoodLevel() {
        return 20;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public float getExp() {
        return 0;
    }

    @Override
    public GameMode getGameMode() {
        return GameMode.SURVIVAL;
    }

    @Override
    public boolean isFlying() {
        return false;
    }

    @Override
    public int getStatistic(Statistic statistic) {
        // Every statistic reads 0 here, whatever the player did.
        return 0;
    }
}
