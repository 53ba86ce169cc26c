/*
 * Expands a fixed set of %...% tokens in a message with live values from the given player, the
 * server and this plugin, then hands the result to PlaceholderAPI when that plugin is enabled.
 */
package it.norrefen.utils;

import it.norrefen.mtm.Main;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Placeholders {
    /**
     * Captured once when the class is first loaded and read only by the %VERSION% branch.
     */
    static Main plugin = Main.getInstance();

    public static String message(Player player, String message) {
        // Each contains check guards a replace that swaps every occurrence of that token.
        if (message.contains("%player-name%")) {
            message = message.replace("%player-name%", player.getName());
        }
        if (message.contains("%player-custom-name%")) {
            // String.valueOf turns a missing custom name into the text null.
            message = message.replace("%player-custom-name%", String.valueOf(player.getCustomName()));
        }
        if (message.contains("%player-ip%")) {
            // The address is inserted in its toString form, which includes the port.
            message = message.replace("%player-ip%", String.valueOf(player.getAddress()));
        }
        if (message.contains("%player-gamemode%")) {
            message = message.replace("%player-gamemode%", String.valueOf(player.getGameMode()));
        }
        if (message.contains("%player-world%")) {
            message = message.replace("%player-world%", player.getLocation().getWorld().getName());
        }
        if (message.contains("%player-x%")) {
            // The int cast truncates toward zero: x = -3.7 gives -3, and 5.9 gives 5.
            message = message.replace("%player-x%", String.valueOf((int) player.getLocation().getX()));
        }
        if (message.contains("%player-y%")) {
            message = message.replace("%player-y%", String.valueOf((int) player.getLocation().getY()));
        }
        if (message.contains("%player-z%")) {
            message = message.replace("%player-z%", String.valueOf((int) player.getLocation().getZ()));
        }
        if (message.contains("%online%")) {
            message = message.replace("%online%", String.valueOf(Bukkit.getServer().getOnlinePlayers().size()));
        }
        if (message.contains("%VERSION%")) {
            message = message.replace("%VERSION%", plugin.getDescription().getVersion());
        }
        // This is checked on each call and runs after the built-in tokens, so those are already
        // replaced before PlaceholderAPI parses the rest.
        if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            return PlaceholderAPI.setPlaceholders(player, message);
        } else {
            return message;
        }
    }
}
