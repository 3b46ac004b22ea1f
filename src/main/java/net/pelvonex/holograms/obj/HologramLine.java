/*
 * Contract for one hologram line: its parent, its position index, its location and world, its raw
 * text and the name shown to each player.
 */
package net.pelvonex.holograms.obj;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public interface HologramLine {

    Hologram getParent();

    int getIndex();

    void setIndex(int i);

    Location getLocation();

    World getWorld();

    double getX();

    double getY();

    double getZ();

    String getRawString();

    void destroy();

    String getCustomName(Player player);

}
