// Stand-in for the Bukkit API of a Spigot 1.8.8 server: only what the plug-in calls.
package org.bukkit.plugin;

public interface PluginManager {
    boolean isPluginEnabled(String name);
}
