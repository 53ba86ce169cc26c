// Stand-in for the Bukkit API of a Spigot 1.8.8 server: only what the plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/**
 * Unlike Bukkit's scheduler, this stub declares only runTaskLater.
 */
public interface BukkitScheduler {
    BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}
