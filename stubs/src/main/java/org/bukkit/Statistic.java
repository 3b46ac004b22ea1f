/* Stand-in for the Bukkit 1.8.8 API: the statistics IndividualHolograms reads. */
package org.bukkit;

public enum Statistic {
    PLAY_ONE_TICK, PLAYER_KILLS, DEATHS
}
