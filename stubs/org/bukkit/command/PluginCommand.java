// Stand-in for the Bukkit API of a Spigot 1.8.8 server: a command from plugin.yml, run by the executor its plug-in set.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Unlike Bukkit, this checks no permission.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
