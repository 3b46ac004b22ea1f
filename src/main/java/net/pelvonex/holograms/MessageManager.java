/*
 * Formats and sends chat feedback. Every player-facing helper goes through message, which puts the
 * shared gray prefix before a color chosen for that kind of message, while log writes to the
 * server console instead.
 */
package net.pelvonex.holograms;

import net.pelvonex.holograms.cmds.SubCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Class containing methods for sending/printing messages
 */
public class MessageManager {
    
    /**
     * Ends in gray, but message always adds its own color right after it.
     */
    private static String prefix = ChatColor.DARK_GRAY + "Hologram > " + ChatColor.GRAY;

    public static void msg(CommandSender sender, String msg){
        message(sender, ChatColor.GRAY, msg);
    }
    
    public static void error(CommandSender sender, String msg){
        message(sender, ChatColor.RED, msg);
    }
    
    public static void info(CommandSender sender, String msg){
        message(sender, ChatColor.YELLOW, msg);
    }

    /**
     * Builds the line from the subcommand's name and help text, for example Usage: /id copy <id>.
     */
    public static void usage(CommandSender sender, SubCommand command) {
        message(sender, ChatColor.RED, "Usage: /id " + command.name() + " " + command.help());
    }

    public static void log(String msg) {
        Bukkit.getConsoleSender().sendMessage("[IndividualHolograms] " + msg);
    }

    private static void message(CommandSender sender, ChatColor color, String msg){
        sender.sendMessage(prefix + color + msg);
    }
}
