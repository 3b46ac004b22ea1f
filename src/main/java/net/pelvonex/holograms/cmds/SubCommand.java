package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.exceptions.HolographicException;

import org.bukkit.command.CommandSender;

/**
 * Base type for every /id subcommand. It supplies the name, aliases, a description, a usage string
 * and whether only players may run it.
 */
public abstract class SubCommand {

	/**
	 * Executes the command
	 *
	 * @param sender Who executed the command
	 * @param args Arguments to the command
	 * @return True if valid command, False if invalid
	 */
	public abstract boolean execute(CommandSender sender, String[] args)
			throws HolographicException, ArrayIndexOutOfBoundsException;

	public abstract String name();

	public abstract String desc();

	public abstract String[] aliases();

	/**
	 * Returns the argument usage string, or null when the subcommand takes no arguments.
	 */
	public abstract String help();

	public abstract boolean isPlayersOnly();

}
