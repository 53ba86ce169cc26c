// Stand-in for the Bukkit API of a Spigot 1.8.8 server: a few of its sounds, the shipped config's among them.
package org.bukkit;

public enum Sound {
    CLICK, LEVEL_UP, NOTE_PLING, ORB_PICKUP
}
