// Stand-in for CraftBukkit v1_8_R3's player: what its client would show is printed through its connection.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
    private final String name;
    private final Set<String> permissions;
    private final Location location;
    private final EntityPlayer handle;

    public CraftPlayer(String name, Set<String> permissions, Location location) {
        this.name = name;
        this.permissions = permissions;
        this.location = location;
        handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    /** No custom name is set, which the server gives as null. */
    @Override
    public String getCustomName() {
        return null;
    }

    @Override
    public InetSocketAddress getAddress() {
        // This is always loopback port 50000, where a real player gives its client's address.
        return new InetSocketAddress(InetAddress.getLoopbackAddress(), 50000);
    }

    @Override
    public GameMode getGameMode() {
        return GameMode.SURVIVAL;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean hasPermission(String name) {
        // Checks only the given set, without Bukkit's operator status or defaults.
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        handle.playerConnection.show("chat: " + message);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        handle.playerConnection.show("sound: " + sound + " volume " + volume + " pitch " + pitch);
    }
}
