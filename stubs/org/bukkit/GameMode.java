// Stand-in for the Bukkit API of a Spigot 1.8.8 server.
package org.bukkit;

public enum GameMode {
    CREATIVE, SURVIVAL, ADVENTURE, SPECTATOR
}
