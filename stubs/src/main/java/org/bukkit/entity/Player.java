/* Stand-in for the Bukkit 1.8.8 API: a player, implemented by the stand-in CraftPlayer. */
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    UUID getUniqueId();

    String getDisplayName();

    String getPlayerListName();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    double getHealth();

    double getMaxHealth();

    int getFoodLevel();

    int getLevel();

    float getExp();

    GameMode getGameMode();

    boolean isFlying();

    int getStatistic(Statistic statistic);
}
