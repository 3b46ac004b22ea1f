/*
 * Handles the import subcommand. It resolves a file name inside the plugin's templates folder and
 * passes it to HologramManager.importHologram. That method builds a StringHologram at the player's
 * location with one line per line of the file.
 */
package net.pelvonex.holograms.cmds;

import java.io.File;
import java.io.IOException;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.Holograms;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /import command
 */
public class Import extends SubCommand{

    @Override
    public boolean execute(CommandSender sender, String[] args) throws HolographicException, ArrayIndexOutOfBoundsException {
        Player p = (Player) sender;
        if(args.length != 2) {
            return false;
        }
        String id = args[0];
        String filename = args[1];
        File folder = new File(Holograms.get().getDataFolder() + "/templates/");
        File file = new File(folder, filename);
        // Out-of-folder and missing files share one error. Returning true skips the usage line,
        // but CommandManager still saves.
        if (!isWithin(folder, file) || !file.exists()) {
            MessageManager.error(p, "File " + file + " does not exist");
            return true;
        }
        // Throws HolographicException if the id is taken. If the file cannot be opened, only a
        // stack trace is logged and nothing is created. No confirmation is sent on success.
        HologramManager.importHologram(id, p.getLocation(), file);
        
        return true;
    }

    /**
     * Same canonical-path test as in CreateAnimated: the folder path ending in a separator must
     * prefix the file's path, and a resolution error counts as outside.
     */
    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public String name() {
        return "Import";
    }

    @Override
    public String desc() {
        return "Import a hologram from a text file";
    }

    @Override
    public String[] aliases() {
        return new String[]{};
    }

    @Override
    public String help() {
        return "<id> < file>";
    }

    @Override
    public boolean isPlayersOnly() {
        return true;
    }

}
