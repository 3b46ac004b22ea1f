/*
 * Default hologram handler: turns '&' colour codes into section-sign codes, replaces each Params
 * key found in the text with the player's getter value, then passes the result through
 * PlaceholderAPI when Holograms.usePlugin allows it.
 */
package net.pelvonex.holograms.params;

import me.clip.placeholderapi.PlaceholderAPI;

import net.pelvonex.holograms.Holograms;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class DefaultParameterManager implements HologramHandler {

    @Override
    public String translate(Player player, String string) {
        string = ChatColor.translateAlternateColorCodes('&', string);

        for (Params param : Params.values()) {
            if (string.contains(param.getKey())) {
                // Any reflection failure, cast error or null value leaves that key in the text and
                // moves on to the next key.
                try {
                    if (param.getValue(player) != null) {
                        string = string.replace(param.getKey(), param.getValue(player));
                    }
                } catch (Exception e) {}
            }
        }

        if (Holograms.usePlugin("PlaceholderAPI")) {

            string = PlaceholderAPI.setPlaceholders(player, string);
        }

        return string;
    }
}
