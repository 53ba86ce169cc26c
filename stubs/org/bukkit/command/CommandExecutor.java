// Stand-in for the Bukkit API of a Spigot 1.8.8 server.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
