/*
 * Maps each placeholder key to the name of a no-argument HoloPlayer method that supplies its text,
 * looked up by reflection on every call.
 */
package net.pelvonex.holograms.params;

import java.lang.reflect.Method;

import net.pelvonex.holograms.obj.HoloPlayer;

import org.bukkit.entity.Player;

public enum Params {

    /**
     * NAME and PLAYERNAME share getName, so both keys yield the same text.
     */
    NAME("%name%", "getName"),
    PLAYERNAME("%playername%", "getName"),
    DISPLAY_NAME("%displayname%", "getDisplayName"),
    HEALTH("%health%", "getHealth"),
    EXP("%exp%", "getExp"),
    LEVEL("%level%", "getLevel"),
    GAMEMODE("%gamemode%", "getGamemode"),
    LIST_NAME("%listname%", "getListName"),
    HUNGER("%hunger%", "getHunger"),
    MONEY("%money%", "getMoney"),
    PREFIX("%prefix%", "getPrefix"),
    SUFFIX("%suffix%", "getSuffix"),
    MAX_HEALTH("%maxhealth%", "getMaxHealth"),
    BIOME("%biome%", "getBiome"),
    FLYING("%flying%", "getFlying"),
    AGE("%age%", "getAge"),
    JOIN_DATE("%joindate%", "getJoinDate"),
    JOIN_TIME("%jointime%", "getJoinTime"),
    TOTAL_TIME("%totaltime%", "getTotalTime"),
    VOTES("%votes%", "getVotes"),
    POINTS("%points%", "getPoints"),
    KILLS("%kills%", "getKills"),
    DEATHS("%deaths%", "getDeaths"),
    KDR("%kdr%", "getKDR");

    private String key;
    private String getter;

    Params(String key, String getter) {
        this.key = key;
        this.getter = getter;
    }

    public String getKey() {
        return key;
    }

    public String getGetter() {
        return getter;
    }

    /**
     * Resolves the getter on this player's HoloPlayer each time; a missing method, a throwing
     * getter or a non-String result raises an exception to the caller, which
     * DefaultParameterManager.translate swallows.
     */
    public String getValue(Player player) throws Exception {
        HoloPlayer holoPlayer = HoloPlayer.forPlayer(player);
        Method method = holoPlayer.getClass().getMethod(getter);
        return (String) method.invoke(holoPlayer);
    }
}
