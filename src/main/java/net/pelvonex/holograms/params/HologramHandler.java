/*
 * Contract for one step that rewrites a hologram line's text per player.
 */
package net.pelvonex.holograms.params;

import org.bukkit.entity.Player;

public interface HologramHandler {

    public String translate(Player player, String string);
}
