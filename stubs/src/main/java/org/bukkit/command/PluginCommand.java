/* Stand-in for the Bukkit 1.8.8 API: a command declared in a plugin.yml, run by its executor. */
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

    private final Plugin owningPlugin;
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        this.owningPlugin = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!owningPlugin.isEnabled() || executor == null) {
            return false;
        }
        // No permission check or usage message here, unlike Bukkit's PluginCommand.
        return executor.onCommand(sender, this, label, args);
    }
}
