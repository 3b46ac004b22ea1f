/*
 * Builds a HoloPlayer for each joining player; its constructor registers the object in a static
 * map, so the result needn't be kept here.
 */
package net.pelvonex.holograms.listeners;

import net.pelvonex.holograms.obj.HoloPlayer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        playerJoin(e.getPlayer());
    }

    public static void playerJoin(Player p) {
        new HoloPlayer(p);
    }

}
