/*
 * Handles the editline subcommand. It takes an id, a 1-based line number and replacement text, and
 * passes HologramManager.editLine the 0-based index.
 */
package net.pelvonex.holograms.cmds;

import java.util.ArrayList;
import java.util.Arrays;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.Hologram;
import net.pelvonex.holograms.util.Util;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * /editline command
 * <hr>
 * Edit a line of a hologram command
 */
public class EditLine extends SubCommand {
    
    @Override
    public boolean execute(CommandSender sender, String[] args) throws HolographicException, ArrayIndexOutOfBoundsException {
            // Needs the id, the line number and at least one word of text.
            if (args.length < 3) {
                return false;
            }

            String id = args[0];
            ArrayList<String> array = new ArrayList<String>();
            array.addAll(Arrays.asList(args));
            array.remove(0);
            // A line argument that is not a number returns false, so the sender gets the usage
            // line instead of an exception.
            if (!Util.isInteger(args[1])) {
                return false;
            }
            // The second removal drops the line number, leaving only the text words in array.
            array.remove(0);
            int line = Integer.parseInt(args[1]);
            String string = StringUtils.join(array, " ");
            if (line - 1 < 0) {
                return false;
            }
            
            // editLine declares ArrayIndexOutOfBoundsException for lines it cannot reach, which
            // CommandManager turns into its invalid-number message.
            Hologram hologram = HologramManager.editLine(id, line - 1, string);
            MessageManager.msg(sender, "Changed line " + ChatColor.AQUA + hologram.getId() + ChatColor.GRAY + " line " + ChatColor.AQUA + line + ChatColor.GRAY + " to " + ChatColor.YELLOW + string);
            return true;
    }

    @Override
    public String name() {
        return "editline";
    }

    @Override
    public String desc() {
        return "Edit line of a hologram";
    }

    @Override
    public String[] aliases() {
        return new String[]{"edit"};
    }

    @Override
    public String help() {
        return "<id> <line#> <text>";
    }

    @Override
    public boolean isPlayersOnly() {
        return false;
    }

}
