// Stand-in for the Bukkit API of a Spigot 1.8.8 server: only what the plug-in calls.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getName();

    String getCustomName();

    InetSocketAddress getAddress();

    GameMode getGameMode();

    Location getLocation();

    boolean hasPermission(String name);

    void playSound(Location location, Sound sound, float volume, float pitch);
}
