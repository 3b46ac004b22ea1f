/*
 * Handles the copy subcommand: stores the named hologram in the Clipboard under the player's name,
 * where Paste later reads it.
 */
package net.pelvonex.holograms.cmds;

import net.pelvonex.holograms.Clipboard;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /copy command for copying holograms into clipboard
 */
public class Copy extends SubCommand {
    
    @Override
    public boolean execute(CommandSender sender, String[] args) throws HolographicException {
        // The cast holds because isPlayersOnly returns true, and CommandManager checks that first.
        Player p = (Player) sender;
        if (args.length == 0) {
            return false;
        }
        
        String id = args[0];
        
        // Replaces any earlier clip for this player; throws HolographicException if no hologram
        // has that id, before the message below is sent.
        Clipboard.copy(p.getName(), id);
        MessageManager.msg(p, "Copied Hologram \u00A7b" + id);
        
        return true;
    }

    @Override
    public boolean isPlayersOnly() {
        return true;
    }

    @Override
    public String name() {
        return "copy";
    }

    @Override
    public String desc() {
        return "Copy a hologram";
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
