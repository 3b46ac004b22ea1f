/*
 * Stand-in for the Vault plug-in: an in-memory economy and chat prefixes and suffixes by player
 * name, registered with the services manager when enabled; the console sets them.
 */
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin implements Economy, Chat {

    public final Map<String, Double> balances = new HashMap<String, Double>();
    public final Map<String, String> prefixes = new HashMap<String, String>();
    public final Map<String, String> suffixes = new HashMap<String, String>();

    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, this, this);
        getServer().getServicesManager().register(Chat.class, this, this);
    }

    @Override
    public double getBalance(Player player) {
        Double balance = balances.get(player.getName());
        return balance == null ? 0 : balance;
    }

    @Override
    public String getPlayerPrefix(Player player) {
        return prefixes.containsKey(player.getName()) ? prefixes.get(player.getName()) : "";
    }

    @Override
    public String getPlayerSuffix(Player player) {
        return suffixes.containsKey(player.getName()) ? suffixes.get(player.getName()) : "";
    }
}
