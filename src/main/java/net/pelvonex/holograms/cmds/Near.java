/*
 * Implements near: it reads an integer radius and collects the ids of holograms that
 * HologramManager.getNearby returns around the player. It then sends them as one colored,
 * comma-joined line.
 */
package net.pelvonex.holograms.cmds;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;
import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;
import net.pelvonex.holograms.util.Util;

import org.apache.commons.lang.StringUtils;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Near extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) throws HolographicException {
		Player p = (Player) sender;

		if (args.length == 0) {
			return false;
		}

		// A missing or non-integer radius returns false, which is treated as bad usage.
		if (!Util.isInteger(args[0])) {
			return false;
		}
		int radius = Integer.parseInt(args[0]);
		java.util.List<String> nearby = new ArrayList<>();
		for (Hologram hologram : HologramManager.getNearby(p.getLocation(), radius)) {
			// Ids carry '&' codes so the whole joined string can be translated to colors in a
			// single pass.
			nearby.add("&b" + hologram.getId());
		}
		MessageManager.msg(p, "Nearby Holograms §b" +
				ChatColor.translateAlternateColorCodes('&', StringUtils.join(nearby, "&7 ,")));
		return true;
	}

	@Override
	public boolean isPlayersOnly() {
		return true;
	}

	@Override
	public String name() {
		return "Near";
	}

	@Override
	public String desc() {
		return "Get nearby holograms with a radius";
	}

	@Override
	public String[] aliases() {
		// The command has no aliases.
		return new String[0];
	}

	@Override
	public String help() {
		return "<radius>";
	}
}
