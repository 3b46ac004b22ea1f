/*
 * When a player quits, looks up their HoloPlayer and, if one is registered, calls destroy. That
 * despawns their hologram lines, drops them from the registry and saves their data file; any
 * failure is only printed.
 */
package net.pelvonex.holograms.listeners;

import java.io.IOException;

import net.pelvonex.holograms.exceptions.HolographicReflectionException;
import net.pelvonex.holograms.obj.HoloPlayer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        playerQuit(e.getPlayer());
    }

    public static void playerQuit(Player p) {
        if (HoloPlayer.forPlayer(p) != null) {
            try {
                HoloPlayer.forPlayer(p).destroy();
            } catch (HolographicReflectionException | IOException e) {
                e.printStackTrace();
            }
        }
    }

}
