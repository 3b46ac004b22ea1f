/*
 * Implements list: it prints every id from HologramManager.getHolograms() between a header and a
 * footer, or sends an error when there are none.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.obj.Hologram;

import org.bukkit.command.CommandSender;

public class List extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) {
		// The empty case is checked first so an empty frame is never printed; it returns true
		// because this is not a usage error.
		if (HologramManager.getHolograms().size() == 0) {
			MessageManager.error(sender, "No holograms exist!");
			return true;
		}
		sender.sendMessage("§3----------=[ §bIndividual Holograms §3]=-----------");
		for (Hologram hologram : HologramManager.getHolograms()) {
			sender.sendMessage("§9" + hologram.getId());
		}
		sender.sendMessage("§3-------------------------------------------");
		return true;
	}

	@Override
	public String name() {
		return "list";
	}

	@Override
	public String[] aliases() {
		return new String[] {"l"};
	}

	@Override
	public String desc() {
		return "List all holograms";
	}

	@Override
	public String help() {
		// Returns null because the command takes no arguments.
		return null;
	}

	@Override
	public boolean isPlayersOnly() {
		return false;
	}
}
