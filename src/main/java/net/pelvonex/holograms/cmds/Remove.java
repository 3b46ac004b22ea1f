/*
 * Implements remove: it resolves the typed id to the hologram's stored id, removes that hologram
 * and confirms.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;

import org.bukkit.command.CommandSender;

public class Remove extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) throws HolographicException {
		if (args.length == 0) {
			return false;
		}
		String id = args[0];
		// The lookup runs first so the removal and the message use the stored id; if the lookup
		// throws, nothing is removed.
		id = HologramManager.getHologram(id).getId();
		HologramManager.removeHologram(id);
		MessageManager.msg(sender, "Hologram §e" + id + "§7 removed successfully");
		return true;
	}

	@Override
	public String name() {
		return "remove";
	}

	@Override
	public String desc() {
		return "remove hologram";
	}

	@Override
	public String[] aliases() {
		return new String[] {"rem", "del", "delete"};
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
