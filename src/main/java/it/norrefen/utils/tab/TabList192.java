package it.norrefen.utils.tab;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sets a player's tab list header and footer; empty strings clear them.
 */
public class TabList192 {
    /**
     * The 1.8 packet takes the header in its constructor and has no setter for the footer, so the
     * footer is written into its field b.
     */
    public static void sendHeaderAndFooter(Player player, String header, String footer) {
        PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}"));
        try {
            // getDeclaredField searches this class alone, not its superclasses.
            Field field = packet.getClass().getDeclaredField("b");
            field.setAccessible(true);
            field.set(packet, IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}"));
        } catch (ReflectiveOperationException e) {
            // If field b is missing or not writable, the trace is printed and the packet still
            // goes out with only the header set.
            e.printStackTrace();
        }
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }
}
