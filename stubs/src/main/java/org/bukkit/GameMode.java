/* Stand-in for the Bukkit 1.8.8 API: the game mode stand-in players have. */
package org.bukkit;

public enum GameMode {
    SURVIVAL
}
