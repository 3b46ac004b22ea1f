/*
 * Handles the create subcommand. It makes a StringHologram at the player's current location from
 * an id and text, and registers it through HologramManager.createHologram.
 */
package net.pelvonex.holograms.cmds;

import java.util.ArrayList;
import java.util.Arrays;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.StringHologram;

import org.apache.commons.lang.StringUtils;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /create command
 */
public class Create extends SubCommand {
    
    @Override
    public boolean execute(CommandSender sender, String[] args) throws HolographicException {
        Player p = (Player)sender;
        // Needs an id and at least one word of text; false sends the sender the usage line.
        if (args.length < 2) {
            return false;
        }
        
        String id = args[0];
        
        ArrayList<String> array = new ArrayList<String>();
        array.addAll(Arrays.asList(args));
        array.remove(0);
        // All words after the id become one string, so create sign Hello world gives id sign and
        // text "Hello world".
        String string = StringUtils.join(array, " ");
        // Throws HolographicException when the id is taken; the lookup ignores case, so Sign
        // clashes with sign.
        HologramManager.createHologram(new StringHologram(id, p.getLocation(), string));
        MessageManager.msg(p, "Hologram \u00A7b" + id + " \u00A77created!");
        
        return true;
    }

    @Override
    public boolean isPlayersOnly() {
        return true;
    }

    @Override
    public String name() {
        return "create";
    }

    @Override
    public String desc() {
        return "Create a hologram";
    }

    @Override
    public String[] aliases() {
        return new String[]{"make", "new", "create"};
    }

    @Override
    public String help() {
        return "<id> <string>";
    }

}
