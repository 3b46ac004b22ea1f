/*
 * Implements remline: it turns the 1-based line number into a 0-based index and asks
 * HologramManager.remLine to remove that line. A null result is reported as the whole hologram
 * being removed; otherwise the returned hologram's id is named.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;
import net.pelvonex.holograms.util.Util;

import org.bukkit.command.CommandSender;

public class RemLine extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args)
			throws HolographicException, ArrayIndexOutOfBoundsException
	{
		// A missing or non-integer line number returns false; its range is left to remLine, so an
		// input of 0 is passed on as index -1.
		if (args.length < 2 || !Util.isInteger(args[1])) {
			return false;
		}
		String id = args[0];
		int index = Integer.parseInt(args[1]);
		Hologram hologram = HologramManager.remLine(id, index-1);

		// A null return is reported as deletion of the whole hologram, and that message uses the
		// id as typed.
		if (hologram == null) {
			MessageManager.msg(sender, "Hologram §e" + id + "§7 removed successfully");
		} else {
			MessageManager.msg(sender, "Removed line §e" + index + "§7 from hologram §e" + hologram.getId());
		}
		return true;
	}

	@Override
	public String name() {
		return "remline";
	}

	@Override
	public String desc() {
		return "Remove a line from a hologram";
	}

	@Override
	public String[] aliases() {
		return new String[] {};
	}

	@Override
	public String help() {
		return "<id> <line#>";
	}

	@Override
	public boolean isPlayersOnly() {
		return false;
	}
}
