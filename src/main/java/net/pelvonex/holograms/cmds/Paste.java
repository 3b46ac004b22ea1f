/*
 * Implements paste: it reads the hologram the player copied into Clipboard, pastes it under the
 * new id given as the argument, and reports both ids.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.Clipboard;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Paste extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) throws HolographicException {
		Player p = (Player) sender;

		if (args.length == 0) {
			return false;
		}

		// The clipboard entry is read before paste so the message can name the source hologram;
		// entries are looked up by player name.
		Hologram copy = Clipboard.get(p.getName());
		// Any HolographicException from paste propagates, so no message is sent.
		Hologram paste = Clipboard.paste(p, args[0]);
		MessageManager.msg(p, "Hologram " + ChatColor.AQUA + copy.getId() + ChatColor.GRAY +
				" was pasted as " + ChatColor.AQUA + paste.getId() + ChatColor.GRAY + " at your current location!");
		return true;
	}

	@Override
	public boolean isPlayersOnly() {
		return true;
	}

	@Override
	public String name() {
		return "paste";
	}

	@Override
	public String desc() {
		return "Paste hologram on your clipboard";
	}

	@Override
	public String[] aliases() {
		return new String[0];
	}

	@Override
	public String help() {
		return "<id>";
	}
}
