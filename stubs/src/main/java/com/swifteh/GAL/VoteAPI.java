/* Stand-in for the GAListener plug-in's vote totals by player name; the console adds votes. */
package com.swifteh.GAL;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class VoteAPI {

    private static final Map<String, Integer> votes = new HashMap<String, Integer>();

    public static void addVote(String name) {
        votes.put(name, getVoteTotal(name) + 1);
    }

    public static int getVoteTotal(Player player) {
        return getVoteTotal(player.getName());
    }

    private static int getVoteTotal(String name) {
        return votes.containsKey(name) ? votes.get(name) : 0;
    }
}
