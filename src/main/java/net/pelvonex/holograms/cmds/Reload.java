/*
 * Implements reload: it rereads the plugin config, then calls HologramManager.load() and
 * reload(true), and confirms to the sender.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.Holograms;
import net.pelvonex.holograms.MessageManager;

import org.bukkit.command.CommandSender;

public class Reload extends SubCommand {

	@Override
	public boolean execute(CommandSender sender, String[] args) {
		// The config is reread before the manager calls, so anything they read from it is current.
		Holograms.get().reloadConfig();
		HologramManager.load();
		HologramManager.reload(true);
		MessageManager.msg(sender, "Reloaded!");
		return true;
	}

	@Override
	public String name() {
		return "reload";
	}

	@Override
	public String desc() {
		return "Reload plugin";
	}

	@Override
	public String[] aliases() {
		return new String[] {"r"};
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
