/* Stand-in for the PlayerPoints plug-in's API: points by player UUID. */
package org.black_ixx.playerpoints;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerPointsAPI {

    private final Map<UUID, Integer> points = new HashMap<UUID, Integer>();

    public int look(UUID playerId) {
        return points.containsKey(playerId) ? points.get(playerId) : 0;
    }

    public void set(UUID playerId, int amount) {
        points.put(playerId, amount);
    }
}
