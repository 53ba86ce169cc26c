// Stand-in for the Bukkit API of a Spigot 1.8.8 server.
package org.bukkit.scheduler;

/**
 * Unlike Bukkit's task, this stub declares no cancel or getTaskId.
 */
public interface BukkitTask {
}
