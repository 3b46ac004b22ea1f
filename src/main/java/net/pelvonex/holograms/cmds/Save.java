/*
 * Implements save: it writes holograms through HologramManager.save() and reports success, or on
 * IOException it prints the stack trace and sends an error.
 */
package net.pelvonex.holograms.cmds;

import java.io.IOException;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;

import org.bukkit.command.CommandSender;

public class Save extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) {
		try {
			HologramManager.save();
			MessageManager.msg(sender, "Saved!");
		} catch (IOException e) {
			e.printStackTrace();
			MessageManager.error(sender, "Error occured while saving");
		}
		// Returns true in both cases because the command was valid; a failed save is reported only
		// through the error message.
		return true;
	}

	@Override
	public String name() {
		return "save";
	}

	@Override
	public String desc() {
		return "Save holograms to file";
	}

	@Override
	public String[] aliases() {
		return new String[] {"s"};
	}

	@Override
	public String help() {
		return null;
	}

	@Override
	public boolean isPlayersOnly() {
		return false;
	}
}
