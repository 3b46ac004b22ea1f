/*
 * Implements insertline: it takes an id, a 1-based line number and the remaining words as text. It
 * then asks HologramManager to insert the text at the 0-based index. Returning false signals bad
 * usage, and exceptions from the insert propagate to the caller.
 */
package net.pelvonex.holograms.cmds;

import java.util.ArrayList;
import java.util.Arrays;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;
import net.pelvonex.holograms.util.Util;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class InsertLine extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args)
			throws HolographicException, ArrayIndexOutOfBoundsException
	{
		// Three arguments are the minimum: the id, the line number and at least one word of text.
		if (args.length < 3) {
			return false;
		}

		String id = args[0];

		ArrayList<String> array = new ArrayList<>();
		array.addAll(Arrays.asList(args));
		// The list starts as a copy of args; this removal and the one after the integer check drop
		// the id and the number. For example, ["sign","2","Hello","world"] becomes the text "Hello
		// world" at index 1.
		array.remove(0);

		if (!Util.isInteger(args[1])) {
			return false;
		}

		array.remove(0);
		int line = Integer.parseInt(args[1]);
		String text = StringUtils.join(array, " ");

		// Line numbers are 1-based, so 0 or a negative number is rejected as bad usage.
		if (line-1 < 0) {
			return false;
		}

		Hologram hologram = HologramManager.insertLine(id, line-1, text);

		MessageManager.msg(sender, "Insert line " + ChatColor.YELLOW + text + ChatColor.GRAY + " to " + ChatColor.AQUA +
				hologram.getId() + ChatColor.GRAY + " at " + (line));

		return true;
	}

	@Override
	public String name() {
		return "insertline";
	}

	@Override
	public String desc() {
		return "Insert line of a hologram";
	}

	@Override
	public String[] aliases() {
		return new String[] {"insert"};
	}

	@Override
	public String help() {
		return "<id> <line#> <text>";
	}

	@Override
	public boolean isPlayersOnly() {
		return false;
	}
}
