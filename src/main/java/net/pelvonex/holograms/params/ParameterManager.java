/*
 * Static registry of handlers; translate passes the text through each registered handler in
 * insertion order, each seeing the previous one's output.
 */
package net.pelvonex.holograms.params;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class ParameterManager {

    private static List<HologramHandler> handlers = new ArrayList<HologramHandler>();

    public static List<HologramHandler> getHandlers() {
        return handlers;
    }

    public static String translate(Player player, String string) {
        // With no handlers registered, the text comes back unchanged.
        for (HologramHandler handler : handlers) {
            string = handler.translate(player, string);
        }
        return string;
    }

    public static void registerHandler(HologramHandler hologramHandler) {
        handlers.add(hologramHandler);
    }
}
