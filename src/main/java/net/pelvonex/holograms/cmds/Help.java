/*
 * Prints the command list held by the CommandManager it was built with, framed by header and
 * footer lines. Each subcommand gets one line with its name, usage text and description.
 */
package net.pelvonex.holograms.cmds;

import org.bukkit.command.CommandSender;

/**
 * /help command
 * <hr>
 * Help for list of /hologram(id) commands 
 */
public class Help extends SubCommand {

    /**
     * Kept so commands is read at run time, since this instance is created while that list is
     * still being filled.
     */
    private CommandManager commandManager;

    public Help(CommandManager commandManager) {
        this.commandManager = commandManager;
    }
    
    @Override
    public boolean execute(CommandSender sender, String[] args) {
        sender.sendMessage("\u00A73---------------=[ \u00A7bCommands \u00A73]=---------------");
        for (SubCommand c : commandManager.commands) {
            // A null help() leaves out the usage part, as for help itself; aliases are not listed.
            sender.sendMessage("\u00A77/id \u00A7b" + c.name() + (c.help() == null ? "" : " \u00A7f" + c.help()) + "\u00A78 - \u00A77" + c.desc());
        }
        sender.sendMessage("\u00A73-------------------------------------------");
        return true;
    }

    @Override
    public String name() {
        return "help";
    }

    @Override
    public String desc() {
        return "List commands";
    }

    @Override
    public String[] aliases() {
        return new String[]{"h"};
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
