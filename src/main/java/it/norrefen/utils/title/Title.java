package it.norrefen.utils.title;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sends a title and subtitle as v1_8_R3 packets, in the way of HoverText.
 */
public class Title {
    /**
     * The times come first, in ticks, so that they apply to the title and subtitle sent after them.
     */
    public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
        // The connection is looked up once, so all three packets go through the same one in this
        // order.
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // Example: 10, 70 and 20 ticks of 50 ms give half a second of fade-in, 3.5 seconds shown
        // and one second of fade-out.
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title + "\"}")));
        connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitle + "\"}")));
    }
}
