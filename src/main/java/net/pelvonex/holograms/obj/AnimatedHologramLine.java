/*
 * A string line whose shown text is one of several frames, with a separate frame index for each
 * player name. getCustomName translates the player's current frame through ParameterManager, and
 * next advances that player's index, wrapping at the end.
 */
package net.pelvonex.holograms.obj;

import java.util.HashMap;
import java.util.LinkedList;

import net.pelvonex.holograms.params.ParameterManager;

import org.bukkit.entity.Player;

/**
 * A line that cycles through its frames separately for each player
 */
public class AnimatedHologramLine extends StringHologramLine {

    protected LinkedList<String> frames = new LinkedList<String>();
    /**
     * Frame index per player name; a name with no entry starts at frame 0.
     */
    private HashMap<String, Integer> playerMap = new HashMap<String, Integer>();

    public AnimatedHologramLine(Hologram parent, int index, String rawString, LinkedList<String> frames) {
        super(parent, index, rawString);
        // The given list is stored, not copied.
        this.frames = frames;
    }

    public LinkedList<String> getFrames() {
        return frames;
    }

    public int getFrame(Player player) {
        if (!playerMap.containsKey(player.getName())) {
            playerMap.put(player.getName(), 0);
        }
        return playerMap.get(player.getName());
    }

    @Override
    public String getCustomName(Player player) {
        return ParameterManager.translate(player, frames.get(getFrame(player)));
    }

    public void next(Player player) {
        int frame = getFrame(player) + 1;
        // Wraps to the start: with 6 frames, frame 5 advances to 0.
        if (frame >= frames.size()) {
            frame = 0;
        }
        playerMap.remove(player.getName());
        playerMap.put(player.getName(), frame);
    }

}
