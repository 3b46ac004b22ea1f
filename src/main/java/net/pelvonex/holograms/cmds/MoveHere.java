/*
 * Implements movehere: it moves the named hologram to the player's current location through
 * HologramManager.moveHologram and confirms in chat.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MoveHere extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) throws HolographicException {
		// The cast expects a player sender, as declared by isPlayersOnly(); any other sender type
		// would throw ClassCastException here.
		Player p = (Player) sender;

		if (args.length == 0) {
			return false;
		}

		String id = args[0];
		// A HolographicException from moveHologram propagates and skips the confirmation; the
		// message uses the id exactly as typed.
		HologramManager.moveHologram(id, p.getLocation());

		MessageManager.msg(p, ChatColor.AQUA + id + ChatColor.GRAY + " was moved to your current location!");
		return true;
	}

	@Override
	public boolean isPlayersOnly() {
		return true;
	}

	@Override
	public String name() {
		return "movehere";
	}

	@Override
	public String desc() {
		return "Move hologram to your current location";
	}

	@Override
	public String[] aliases() {
		return new String[] {"move"};
	}

	@Override
	public String help() {
		return "<id>";
	}
}
