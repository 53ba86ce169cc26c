package it.norrefen.utils.ActionBar;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Sends an action bar to a 1.8 client: a chat packet at position 2.
 */
public class ActionBar18 {
    /**
     * A 1.8 client fades the bar after about three seconds, so it is sent again every 40 ticks
     * until duration ticks have passed, and then emptied.
     */
    public static void sendActionBarMessage(Player player, String message, int duration, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + message + "\"}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp, (byte) 2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
        if (duration > 0) {
            int wait = Math.min(duration, 40);
            // Example: a duration of 100 sends the message at ticks 0, 40 and 80, and the empty
            // bar at 100. A duration of 0 or less sends once and schedules nothing.
            Bukkit.getScheduler().runTaskLater(plugin, () -> sendActionBarMessage(player, duration > wait ? message : "", duration - wait, plugin), wait);
        }
    }
}
