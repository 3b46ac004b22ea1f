/*
 * Dispatches the /id and /holo commands to the registered SubCommand objects. onCommand strips the
 * subcommand word from the arguments, checks the sender's permission, checks whether the command
 * needs a player, then runs it. A true result saves all holograms to disk, and a false one prints
 * the usage line. Exceptions thrown by subcommands become chat error messages here.
 */
package net.pelvonex.holograms.cmds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import net.pelvonex.holograms.HologramManager;
import net.pelvonex.holograms.Holograms;
import net.pelvonex.holograms.MessageManager;
import net.pelvonex.holograms.exceptions.HolographicException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Class handling all of the commands for IndividualHolograms
 */
public class CommandManager implements CommandExecutor {
    
    /**
     * Public so Help can list it; its order is the order shown in help and the order get searches.
     */
    public ArrayList<SubCommand> commands = new ArrayList<SubCommand>();
    
    public void setup() {
        commands.add(new AddLine());
        commands.add(new Copy());
        commands.add(new Create());
        commands.add(new CreateAnimated());
        commands.add(new EditLine());
        commands.add(new Import());
        commands.add(new Info());
        commands.add(new InsertLine());
        commands.add(new List());
        commands.add(new MoveHere());
        commands.add(new Near());
        commands.add(new Paste());
        commands.add(new Reload());
        commands.add(new RemLine());
        commands.add(new Remove());
        commands.add(new Save());
        commands.add(new Teleport());
        // Help receives this manager and reads commands only when run, so it sees the full list,
        // itself included.
        commands.add(new Help(this));
    }

    public CommandManager() {
        setup();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!cmd.getName().equalsIgnoreCase("id") && !cmd.getName().equalsIgnoreCase("holo")) {
            return false;
        }
        if (args.length == 0) {
            String version = Holograms.get().getDescription().getVersion();
            MessageManager.msg(sender, "Server is running \u00A7bIndividual Holograms \u00A77v" + version + " by \u00A7bjdoe \u00A77Commands: \u00A7b/" + cmd.getName() + " help");
            return true;
        }
        SubCommand subCommand = get(args[0]);
        if (subCommand == null) {
            MessageManager.error(sender, "/" + cmd.getName() + " " + args[0].toLowerCase() + " is not a valid command!");
            return true;
        }
        // Drops the subcommand word, so for /holo edit sign 2 Hi the subcommand receives sign, 2,
        // Hi.
        ArrayList<String> array = new ArrayList<String>();
        array.addAll(Arrays.asList(args));
        array.remove(0);
        args = array.toArray(new String[array.size()]);
        
        // The node is built from name(), not from the alias typed: edit still needs
        // individualholograms.editline.
        if (!sender.hasPermission("individualholograms." + subCommand.name())) {
            sender.sendMessage("\u00A78Permission > \u00A77You do not have permission to execute this command!");
            return false;
        }
            
        // This check lets player-only subcommands cast the sender to Player without their own
        // test.
        if (!(sender instanceof Player) && subCommand.isPlayersOnly()) {
            sender.sendMessage("\u00A78Command > \u00A77Sorry, this command is for players only!");
            return false;
        }
        try {
            // Only a command that reports success triggers save, which rewrites holograms.yml with
            // the whole list.
            if (!subCommand.execute(sender, args)) {
                MessageManager.usage(sender, subCommand);
            } else {
                HologramManager.save();
            }
        } catch (UnsupportedOperationException e) {
            MessageManager.error(sender, "This operation is not supported!");
        } catch (IndexOutOfBoundsException e) {
            MessageManager.error(sender, "Please enter a valid number!");
            e.printStackTrace();
        } catch (HolographicException e) {
            MessageManager.error(sender, e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            MessageManager.error(sender, "Error occured while saving");
        }
        return true;
    }

    /**
     * Matches the name ignoring case, or an alias exactly with case. The first command in
     * registration order wins, and null means no match.
     */
    private SubCommand get(String name) {
        for (SubCommand command : commands) {
            if (command.name().equalsIgnoreCase(name)) {
                return command;
            } else {
                for (String alias : command.aliases()) {
                    if (alias.equals(name)) {
                        return command;
                    }
                }
            }
        }
        return null;
    }

}
