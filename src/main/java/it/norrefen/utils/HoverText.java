/*
 * Builds chat components from hand-written JSON strings and sends each one straight to a single
 * player's network connection as a chat packet, without going through the Bukkit chat API. Every
 * method follows the same three steps: concatenate the caller's strings into a JSON template,
 * parse it with the server's ChatSerializer, then wrap the result in a PacketPlayOutChat and send
 * it. The methods differ only in which click action they attach (none, suggest_command or
 * run_command) and in how many clickable parts follow the plain leading message. No state is kept
 * between calls.
 */
package it.norrefen.utils;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Holds only static send helpers, all tied to the v1_8_R3 server internals, so the player passed
 * in must be a CraftPlayer from that build or the cast throws ClassCastException.
 */
public class HoverText {
    /**
     * The whole message carries a show_text hover, so hovering anywhere on it shows hoverText, and
     * clicking it does nothing.
     */
    public static void sendHoverText(String message, String hoverText, Player player, Plugin plugin) {
        // ChatSerializer.a parses the JSON into a component; the hover value is itself a component
        // object, which is why hoverText sits inside its own text field.
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{text: \"" + message + "\", hoverEvent: " +
                "{\"action\": \"show_text\" , value:{text: \"" + hoverText + "\"}}}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Clicking puts the command into the player's chat input without sending it, and the hover
     * covers the same text.
     */
    public static void sendHoverSuggestCommandText(String message, String hoverText, String command, Player player, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{text: \"" + message + "\", clickEvent: " +
                "{\"action\": \"suggest_command\" , value: \"/" + command + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText + "\"}}}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Here message is the root text and text is an extra sibling appended after it; only the
     * sibling carries the click and hover events, so the leading message stays inert and the
     * clickable part sits at the end of the line.
     */
    public static void sendHoverSuggestCommandOtherText(String message, String text, String hoverText, String command, Player player, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\",\"extra\":[{text: \"" + text + "\", " +
                "clickEvent: {\"action\": \"suggest_command\" , value: \"/" + command + "\"}, hoverEvent: " +
                "{\"action\": \"show_text\" , value:{text: \"" + hoverText + "\"}}}]}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * With run_command the client sends "/" + command as if the player had typed it, as soon as
     * the message is clicked.
     */
    public static void sendHoverRunCommandText(String message, String hoverText, String command, Player player, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{text: \"" + message + "\", clickEvent: {\"action\": \"run_command\" " +
                ", value: \"/" + command + "\"}, hoverEvent: {\"action\": \"show_text\" , value:" +
                "{text: \"" + hoverText + "\"}}}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Same layout as sendHoverSuggestCommandOtherText, but clicking the trailing text runs the
     * command instead of suggesting it.
     */
    public static void sendHoverRunCommandOtherText(String message, String text, String hoverText, String command, Player player, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\",\"extra\":[{text: \"" + text + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText + "\"}}}]}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Two clickable siblings follow message, pairing text1 with hoverText1 and command1, and text2
     * with hoverText2 and command2; they are placed back to back with no separator, so any spacing
     * must be inside the texts.
     */
    public static void sendHoverRunCommandDoubleOtherText(String message, String text1, String text2, String hoverText1, String hoverText2,
                                                          String command1, String command2, Player player, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\",\"extra\":[{text: \"" + text1 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command1 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText1 + "\"}}}, {text: \"" + text2 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command2 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText2 + "\"}}}]}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Extends the double variant to three siblings in the same order, where the nth text, hover
     * and command arguments belong together.
     */
    public static void sendHoverRunCommandTripleOtherText(String message, String text1, String text2, String text3, String hoverText1,
                                                          String hoverText2, String hoverText3, String command1, String command2, String command3, Player player, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\",\"extra\":[{text: \"" + text1 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command1 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText1 + "\"}}}, {text: \"" + text2 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command2 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText2 + "\"}}}, {text: \"" + text3 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command3 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText3 + "\"}}}]}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Four siblings; the arguments are grouped as all texts, then all hovers, then all commands,
     * each numbered 1 to 4. Adding a fifth part means another copy of the extra element placed
     * before the closing ]}.
     */
    public static void sendHoverRunCommand4OtherText(String message, String text1, String text2, String text3, String text4,
                                                    String hoverText1, String hoverText2, String hoverText3, String hoverText4,
                                             String command1, String command2, String command3, String command4, Player player, Plugin plugin) {
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message + "\",\"extra\":[{text: \"" + text1 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command1 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText1 + "\"}}}, {text: \"" + text2 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command2 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText2 + "\"}}}, {text: \"" + text3 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command3 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText3 + "\"}}}, {text: \"" + text4 + "\", " +
                "clickEvent: {\"action\": \"run_command\" , value: \"/" + command4 + "\"}, hoverEvent: {\"action\": \"show_text\" , " +
                "value:{text: \"" + hoverText4 + "\"}}}]}");
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }
}
