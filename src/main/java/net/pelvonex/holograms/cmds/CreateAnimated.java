/*
 * Handles the createanimated subcommand. It resolves the file name inside the plugin's animations
 * folder, refuses anything outside it or missing, and registers an AnimatedHologram at the
 * player's location.
 */
package net.pelvonex.holograms.cmds;

import java.io.File;
import java.io.IOException;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.Holograms;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;
import net.pelvonex.holograms.obj.AnimatedHologram;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /createanimated command
 */
public class CreateAnimated extends SubCommand{

    @Override
    public boolean execute(CommandSender sender, String[] args) throws HolographicException, ArrayIndexOutOfBoundsException {
        Player p = (Player) sender;
        // Exactly two arguments, the id and one file name, so a name containing spaces cannot be
        // given.
        if(args.length != 2) {
            return false;
        }
        String id = args[0];
        String filename = args[1];
        File folder = new File(Holograms.get().getDataFolder() + "/animations/");
        File file = new File(folder, filename);
        // A path leaving the folder gets the same not-exist message as a missing file, and
        // returning false then also prints usage.
        if (!isWithin(folder, file) || !file.exists()) {
            MessageManager.error(p, "File '" + file.getPath() + "' does not exist");
            
            return false;
        }
        HologramManager.createHologram(new AnimatedHologram(id, p.getLocation(), file));
        MessageManager.msg(p, "Hologram \u00A7b" + id + " \u00A77created!");
        return true;
    }

    /**
     * Compares canonical paths, which resolve .. segments. The added separator stops a sibling
     * folder sharing the prefix: with base /data/animations, /data/animations2/a.txt fails the
     * test. A path that cannot be resolved counts as outside.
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
        return "CreateAnimated";
    }

    @Override
    public String desc() {
        return "Create an animate hologram from a file";
    }

    @Override
    public String[] aliases() {
        return new String[]{"ca", "makeanimated", "newanimated"};
    }

    @Override
    public String help() {
        return "<id> < file> ";
    }

    @Override
    public boolean isPlayersOnly() {
        return true;
    }

}
