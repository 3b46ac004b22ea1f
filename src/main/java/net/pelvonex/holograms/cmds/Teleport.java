/*
 * Implements teleport: it looks up the hologram by id and teleports the player to its location,
 * without sending any chat confirmation.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) throws HolographicException {
		// The cast expects a player sender, as isPlayersOnly() declares.
		Player p = (Player) sender;

		if (args.length == 0) {
			return false;
		}

		String id = args[0];
		// A failed lookup throws HolographicException to the caller before any teleport happens.
		Hologram hologram = HologramManager.getHologram(id);
		p.teleport(hologram.getLocation());
		return true;
	}

	@Override
	public boolean isPlayersOnly() {
		return true;
	}

	@Override
	public String name() {
		return "teleport";
	}

	@Override
	public String desc() {
		return "Teleport to the location of a hologram.";
	}

	@Override
	public String[] aliases() {
		return new String[] {"tp"};
	}

	@Override
	public String help() {
		return "<id>";
	}
}
