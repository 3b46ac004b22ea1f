/*
 * Holds state for each online player. Each instance loads a YAML file, named by the player's UUID,
 * from the users directory under the data folder. It registers itself by player name in a static
 * map that forPlayer and getPlayers read. For each hologram id it keeps the lines spawned for this
 * player; reload brings them in step with the hologram, and destroy despawns them, removes the
 * registry entry and saves the file last. The remaining getters turn player stats and optional
 * plugin data into strings, returning null when the needed plugin is not in use.
 */
package net.pelvonex.holograms.obj;

import com.swifteh.GAL.VoteAPI;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import net.pelvonex.holograms.Holograms;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.exceptions.HolographicReflectionException;
import net.pelvonex.holograms.reflection.HologramReflection;
import net.pelvonex.holograms.util.Util;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Statistic;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class HoloPlayer {

    /**
     * Registry keyed by player name; the constructor fills it and destroy removes from it.
     */
    private static HashMap<String, HoloPlayer> playerMap = new HashMap<>();

    private Player player;

    private File file;

    private FileConfiguration data;

    /**
     * Maps each hologram id to the lines spawned for this player, with each list ordered by line
     * index.
     */
    private LinkedHashMap<String, LinkedList<PlayerHologramLine>> holoMap = new LinkedHashMap<String, LinkedList<PlayerHologramLine>>();

    public HoloPlayer(Player player) {
        this.player = player;
        file = new File(Holograms.get().getDataFolder() + "/users/", player.getUniqueId() + ".yml");
        data = YamlConfiguration.loadConfiguration(file);
        // A missing file marks a first join, so the join time is recorded; it reaches disk only
        // when destroy saves.
        if (!file.exists()) {
            createUser();
        }
        playerMap.put(player.getName(), this);
    }

    public static HoloPlayer forPlayer(Player player) {
        if (!playerMap.containsKey(player.getName())) {
            return null;
        }
        return playerMap.get(player.getName());
    }

    /**
     * Despawns every line this player was shown, then removes the registry entry and writes the
     * data file. A despawn failure throws before the entry is removed or the file saved.
     */
    public void destroy() throws HolographicReflectionException, IOException {

        //Delete all the holograms
        for (String id : holoMap.keySet()) {
            for (PlayerHologramLine line : holoMap.get(id)) {
                HologramReflection.despawn(line);
            }
        }

        //Remove the player
        playerMap.remove(player.getName());

        //Save the file
        data.save(file);
    }

    private void createUser() {
        // Loads the same file again (it does not exist at this point), then sets joinMillis to the
        // current time.
        data = YamlConfiguration.loadConfiguration(file);
        data.set("joinMillis", System.currentTimeMillis());
    }

    /**
     * Despawns this player's copy of one hologram line and removes it from the list, doing nothing
     * if the hologram or the index is unknown. Calling setIndex on each later entry passes through
     * to the shared hologram line and renumbers it to its new position.
     */
    public void destory(HologramLine hologramLine) {
        if (!holoMap.containsKey(hologramLine.getParent().getId())) {
            return;
        }
        int index = hologramLine.getIndex();
        LinkedList<PlayerHologramLine> playerLines = holoMap.get(hologramLine.getParent().getId());
        if (index >= playerLines.size()) {
            return;
        }
        try {
            HologramReflection.despawn(playerLines.get(index));
        } catch (HolographicReflectionException e) {
            e.printStackTrace();
        }
        playerLines.remove(index);
        for (int i = index; i < playerLines.size(); i++) {
            playerLines.get(i).setIndex(i);
        }
    }

    public void reload(Hologram hologram, boolean force) {
        try {
            LinkedList<HologramLine> linesToUpdate = new LinkedList<HologramLine>(hologram.getLines());
            LinkedList<HologramLine> updateQueue = new LinkedList<HologramLine>(linesToUpdate);
            LinkedList<PlayerHologramLine> playerLines = new LinkedList<PlayerHologramLine>();
            if (holoMap.containsKey(hologram.getId())) {
                playerLines = holoMap.get(hologram.getId());
            }
            for (int i = 0; i < playerLines.size(); i++) {
                PlayerHologramLine playerLine = playerLines.get(i);
                HologramLine line = linesToUpdate.get(i);
                boolean stringsMatch = line.getCustomName(player).equals(playerLine.getString());
                boolean locationMatches = line.getLocation().equals(playerLine.getLocation());
                if (stringsMatch && !force && locationMatches) {
                    // Removes by position: indexOf finds where the line sits in the queue.
                    updateQueue.remove(updateQueue.indexOf(line));
                } else {
                    HologramReflection.despawn(playerLine);
                }
            }
            for (HologramLine hologramLine : updateQueue) {
                PlayerHologramLine playerLine = HologramReflection.spawn(player, hologramLine);
                // A line for which spawn returns null is skipped, so this player gets no entry for
                // it.
                if (playerLine == null) {
                    continue;
                }
                if (playerLine.getIndex() >= playerLines.size()) {
                    playerLines.add(playerLine);
                } else {
                    playerLines.set(playerLine.getIndex(), playerLine);
                }
            }
            // Removing before putting moves the id to the end of the LinkedHashMap's iteration
            // order.
            holoMap.remove(hologram.getId());
            holoMap.put(hologram.getId(), playerLines);
        } catch (HolographicException e) {
            System.out.println("An error has occurred while update " + player.getName() + "'s holograms");
            e.printStackTrace();
        }
    }

    public static Collection<HoloPlayer> getPlayers() {
        return playerMap.values();
    }

    public Player getPlayer() {
        return player;
    }

    public String getName() {
        return player.getName();
    }

    public String getDisplayName() { return player.getDisplayName(); }

    public String getHealth() { return player.getHealth() + ""; }

    public String getLevel() { return player.getLevel() + ""; }

    public String getExp() { return player.getExp() + ""; }

    public String getGamemode() { return Util.format(player.getGameMode().toString()); }

    public String getListName() { return player.getPlayerListName(); }

    public String getHunger() { return player.getFoodLevel() + ""; }

    /**
     * These Vault-backed values return null when Vault is not in use.
     */
    public String getMoney() { return (Holograms.usePlugin("Vault")) ? (Holograms.getEconomy().getBalance(player)) + "" : null; }

    public String getPrefix() { return (Holograms.usePlugin("Vault")) ? Holograms.getChat().getPlayerPrefix(player) + "" : null; }

    public String getSuffix() { return (Holograms.usePlugin("Vault")) ? Holograms.getChat().getPlayerSuffix(player) + "" : null; }

    public String getMaxHealth() { return player.getMaxHealth() + ""; }

    public String getBiome() { return player.getWorld().getBiome(player.getLocation().getBlockX(), player.getLocation().getBlockZ()).name(); }

    public String getFlying() { return Util.format(player.isFlying()); }

    /**
     * Whole hours played: the tick statistic divided by 72000, the number of ticks in an hour at
     * 20 per second; e.g. 150000 ticks gives 2.
     */
    public String getAge() { return player.getStatistic(Statistic.PLAY_ONE_TICK)/72000 + ""; }

    public String getJoinDate() {
        // The pattern comes from the plugin config's date-format entry; getJoinTime uses
        // time-format the same way.
        DateFormat dateFormat = new SimpleDateFormat(Holograms.get().getConfig().getString("date-format"));
        return dateFormat.format(data.getLong("joinMillis"));
    }

    public String getJoinTime() {
        DateFormat dateFormat = new SimpleDateFormat(Holograms.get().getConfig().getString("time-format"));
        return dateFormat.format(data.getLong("joinMillis"));
    }

    public String getTotalTime() {
        // Time since the recorded join, as hours:minutes:seconds; e.g. 3725 seconds gives
        // 01:02:05, and the hours can run past two digits.
        long seconds = (System.currentTimeMillis() - data.getLong("joinMillis")) / 1000;
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public String getVotes() { return (Holograms.usePlugin("GAListener")) ? VoteAPI.getVoteTotal(player) + "" : null; }

    /**
     * Fetches the PlayerPoints plugin by name and casts it to read the point balance for the
     * player's UUID.
     */
    public String getPoints() { if (Holograms.usePlugin("PlayerPoints")) {
            Plugin plugin = Holograms.get().getServer().getPluginManager().getPlugin("PlayerPoints");
            PlayerPoints playerPoints = PlayerPoints.class.cast(plugin);
            return playerPoints.getAPI().look(player.getUniqueId()) + "";
        } return null; }

    public String getKills() { return player.getStatistic(Statistic.PLAYER_KILLS) + ""; }

    public String getDeaths() { return player.getStatistic(Statistic.DEATHS) + ""; }

    /**
     * Double division: with zero deaths this gives Infinity, or NaN if kills are also zero.
     */
    public String getKDR() { return Double.parseDouble(getKills())/Double.parseDouble(getDeaths()) + ""; }
}
