/*
 * Handles the addline subcommand. It takes a hologram id, joins the rest of the arguments into one
 * line of text, appends it through HologramManager.appendLine and reports the result.
 */
package net.pelvonex.holograms.cmds;

import java.util.ArrayList;
import java.util.Arrays;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;

import org.apache.commons.lang.StringUtils;
import org.bukkit.command.CommandSender;

/**
 * Add lines onto a hologram /addline command
 */
public class AddLine extends SubCommand {
    
    @Override
    public boolean execute(CommandSender sender, String[] args) throws HolographicException, ArrayIndexOutOfBoundsException {
        // Needs the id plus at least one word of text; returning false makes CommandManager print
        // the usage line.
        if (args.length < 2) {
            return false;
        }
        
        String id = args[0];
        ArrayList<String> array = new ArrayList<String>();
        array.addAll(Arrays.asList(args));
        array.remove(0);
        // Rejoins the words after the id with single spaces, so the arguments sign Hello world
        // give the line "Hello world".
        String line = StringUtils.join(array, " ");
        
        // Throws HolographicException if the id is unknown or the hologram is not a
        // StringHologram; CommandManager shows that message to the sender.
        Hologram hologram = HologramManager.appendLine(id, line);
        MessageManager.msg(sender, "Added line \u00A7e" + line + "\u00A77 to \u00A7b" + hologram.getId());
        return true;
    }

    @Override
    public String name() {
        return "addline";
    }

    @Override
    public String desc() {
        return "Add line to hologram";
    }

    @Override
    public String[] aliases() {
        return new String[]{"add"};
    }

    @Override
    public String help() {
        return "<id> (l:#) <text>";
    }

    @Override
    public boolean isPlayersOnly() {
        return false;
    }

}
