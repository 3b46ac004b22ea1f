package net.pelvonex.holograms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;
import net.pelvonex.holograms.obj.HologramLine;
import net.pelvonex.holograms.obj.StringHologram;

import org.bukkit.entity.Player;

/**
 * Class containing all methods for the hologram clipboard
 */
public class Clipboard {

    /**
     * Keyed by player name. Each entry holds a reference to the live hologram, so edits made to it
     * after copying also show up when pasting.
     */
    private static HashMap<String, Hologram> clipboard = new HashMap<String, Hologram>();

    /**
     * Check clipboard for clip name
     * 
     * @param clip
     * @return returns true if clipboard contains clip
     */
    public static boolean contains(String clip) {
        return clipboard.containsKey(clip);
    }

    /**
     * Copy hologram into clipboard
     * 
     * @param clip
     * @param id
     * @throws HolographicException Hologram doesn't exist
     */
    public static void copy(String clip, String id) throws HolographicException {
        Hologram hologram = HologramManager.getHologram(id);
        clipboard.remove(clip);
        clipboard.put(clip, hologram);
    }

    /**
     * Get clipboards hologram
     * 
     * @param clip
     * @return returns clip's hologram
     */
    public static Hologram get(String clip) {
        // Returns null when the name has no entry.
        if (!contains(clip)) return null;
        return clipboard.get(clip);
    }

    /**
     * Paste from clipboard
     * 
     * @param player person pasting
     * @param id id to use for pasted hologram
     * @return pasted hologram
     * @throws HolographicException clipboard is empty
     */
    public static Hologram paste(Player player, String id) throws HolographicException {
        if (!contains(player.getName())) throw new HolographicException("Your clipboard is empty!");
        // Builds a new StringHologram at the player's position from the copied hologram's raw lines.
        // createHologram throws if the id is already in use.
        List<String> lines = new ArrayList<String>();
        for (HologramLine line : get(player.getName()).getLines()) {
            lines.add(line.getRawString());
        }
        return HologramManager.createHologram(new StringHologram(id, player.getLocation(), lines));
    }
}
