/*
 * Implements the info subcommand: with no arguments it reports the plugin version, and with an id
 * it looks the hologram up through HologramManager and prints a framed summary. The summary shows
 * the id, a whole-number location, the type, and then either the numbered lines or the data
 * source. Lookup failures are caught here and sent as an error message, so this command never
 * throws.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.Holograms;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;
import net.pelvonex.holograms.obj.HologramLine;
import net.pelvonex.holograms.obj.StringHologram;
import net.pelvonex.holograms.util.Util;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Info extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) {
		// With no arguments the version line is printed instead of details, which makes the <id>
		// from help() optional.
		if (args.length == 0) {
			String version = Holograms.get().getDescription().getVersion();
			MessageManager.msg(sender,"Server is running §bIndividual Holograms §7v" + version + " by §bexampledev." +
					" §7Commands: /id help");
			return true;
		}

		Hologram hologram;
		// The HolographicException is caught and shown as an error, and true is still returned
		// because the command itself was valid.
		try {
			hologram = HologramManager.getHologram(args[0]);
		} catch (HolographicException e) {
			MessageManager.error(sender, e.getMessage());
			return true;
		}
		String id = hologram.getId();
		String world = hologram.getWorld().getName();
		// The int casts truncate toward zero, so a coordinate of -3.7 shows as -3 and 3.7 shows as
		// 3.
		int x = (int) hologram.getX();
		int y = (int) hologram.getY();
		int z = (int) hologram.getZ();
		String s = "";
		// This builds a bar of 15 '▬' characters that frames the id on both sides; the closing
		// line at the end is two bars, 30 characters long.
		for (int i = 0; i < 15; i++) {
			s += '▬';
		}
		sender.sendMessage(ChatColor.DARK_GRAY + s + ChatColor.AQUA + " " + id + " " + ChatColor.DARK_GRAY + s);
		sender.sendMessage(ChatColor.DARK_GRAY + "Location: " +
				ChatColor.GRAY + world + ":" +
				ChatColor.GREEN + x +
				ChatColor.GRAY + "," +
				ChatColor.GREEN + y +
				ChatColor.GRAY + "," +
				ChatColor.GREEN + z);
		sender.sendMessage(ChatColor.DARK_GRAY + "Type: " + ChatColor.GRAY + Util.format(hologram.getType().toString()));
		// String holograms list their lines numbered from 1, and any other type prints its data
		// through toString().
		if (hologram instanceof StringHologram) {
			sender.sendMessage("§8Line: ");
			int i = 1;
			// If the data is not a List, only the "Line:" header appears; the cast treats every
			// element as a HologramLine.
			if (hologram.getData() instanceof java.util.List) {
				java.util.List<HologramLine> list = (java.util.List<HologramLine>) hologram.getData();
				for (HologramLine line : list) {
					sender.sendMessage(ChatColor.DARK_GRAY + " " + i++ + ". " + ChatColor.GRAY + line.getRawString());
				}
			}
		} else {
			sender.sendMessage(ChatColor.DARK_GRAY + "Source: " + ChatColor.GRAY + hologram.getData().toString());
		}
		sender.sendMessage(ChatColor.DARK_GRAY + s + s);
		return true;
	}

	@Override
	public String name() {
		return "info";
	}

	@Override
	public String desc() {
		return "information about IndividualHolograms plugin";
	}

	@Override
	public String[] aliases() {
		return new String[] {"i"};
	}

	@Override
	public String help() {
		return "<id>";
	}

	@Override
	public boolean isPlayersOnly() {
		return false;
	}
}
