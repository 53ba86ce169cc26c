/*
 * Runs the MixStepManager command for players who hold the admin permission. With no arguments it
 * prints plugin info. With one argument it shows help or the placeholder list, reloads the config
 * and tab files and reapplies the tab header and footer, or previews a configured title, action
 * bar, chat message or sound. Configured text passes through '&' color translation, the plugin's
 * own Placeholders substitution and then PlaceholderAPI before it is sent. Senders that are not
 * players get a refusal, while players without the permission get no reply at all.
 */
package it.norrefen.commands;

import it.norrefen.mtm.Main;
import it.norrefen.utils.ActionBar.ActionBar18;
import it.norrefen.utils.HoverText;
import it.norrefen.utils.Placeholders;
import it.norrefen.utils.tab.TabList192;
import it.norrefen.utils.title.Title;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class mtm implements CommandExecutor{

	/**
	 * Static and shared by every execution; it is set once, when the class is initialized, from
	 * whatever Main.getInstance() returns at that moment.
	 */
	static Main plugin = Main.getInstance();

	/**
	 * Suppresses the warning raised because the static tab and config fields are read through the
	 * plugin instance.
	 */
	@SuppressWarnings("static-access")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(p.hasPermission("mtm.admin")) {
				if(cmd.getName().equalsIgnoreCase("MixStepManager")) {
					// No arguments prints the info block; the version comes from the plugin
					// description.
					if(args.length == 0) {
						p.sendMessage("§cPlugin: §c§oMixStepManager");
						p.sendMessage("§cVersion: §c§o" + plugin.getDescription().getVersion());
						p.sendMessage("§cHelp: §c§omtm help");
						p.sendMessage("§cDeveloper: §c§oExampleDev");
					} else if(args.length == 1) {
						// Known subcommands fall through the empty branch. Only an unrecognized
						// word gets the clickable hint, and the handlers below are then skipped
						// because none of their comparisons match.
						if(args[0].equalsIgnoreCase("help") || 
								args[0].equalsIgnoreCase("reload") || 
								args[0].equalsIgnoreCase("title") || 
								args[0].equalsIgnoreCase("actionbar") || 
								args[0].equalsIgnoreCase("message") || 
								args[0].equalsIgnoreCase("sound") || 
								args[0].equalsIgnoreCase("placeholders")) {
						} else {
							// Clicking the text puts "mtm help" into the player's chat box instead
							// of running it.
							HoverText.sendHoverSuggestCommandOtherText("§cArgument not found! ", "§c§oType /mtm help", "§cClick me for help", "mtm help" ,p ,plugin);
						}
						if(args[0].equalsIgnoreCase("help")) {
							p.sendMessage("§c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬ §e[HELP] §c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬");
							HoverText.sendHoverSuggestCommandText(" §c► mtm help - §7For help", "§cClick for run a command", "mtm help", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm reload - §7For reload the config.yml", "§cClick for run a command", "mtm reload", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm title - §7See your customize title", "§cClick for run a command", "mtm title", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm actionbar - §7See yout customize Action Bar Message", "§cClick for run a command", "mtm actionbar", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm message - §7See your customize Message", "§cClick for run a command", "mtm message", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm sound - §7See your customize sound", "§cClick for run a command", "mtm sound", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm placeholders - §7See all placeholders by PAPI", "§cClick for run a command", "mtm placeholders", p, plugin);
							p.sendMessage("§c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬ §e[HELP] §c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬");
						}
						if(args[0].equalsIgnoreCase("reload")) {
							// Both files must be reloaded before plugin.tab is read below, so the
							// header and footer use the new values.
							plugin.loadConfig();
							plugin.loadTab();
							// Colors are translated before Placeholders.message here, while the
							// title, action bar and message previews run Placeholders first. The
							// header and footer are built even when the tab is disabled.
							String header = Placeholders.message(p, ChatColor.translateAlternateColorCodes('&', plugin.tab.getString("Tab.TabHeader")));
							String papi_header = PlaceholderAPI.setPlaceholders(p, header);
							String footer = Placeholders.message(p, ChatColor.translateAlternateColorCodes('&', plugin.tab.getString("Tab.TabFooter")));
							String papi_footer = PlaceholderAPI.setPlaceholders(p, footer);
							if(plugin.tab.getBoolean("Tab.enable")) {
								TabList192.sendHeaderAndFooter(p, papi_header, papi_footer);
							} else {
								// With the tab disabled, empty strings are sent so any header and
								// footer shown earlier are cleared.
								TabList192.sendHeaderAndFooter(p, "", "");
							}
							p.sendMessage(" §c§lMTM §c► config.yml & tab.yml has been reloaded");
						}
						if(args[0].equalsIgnoreCase("title")) {
							// Bukkit's getInt returns 0 for a missing key, so absent timing
							// entries become zero.
							int fade_in = plugin.config.getInt("title.fade-in");
							int stay = plugin.config.getInt("title.stay");
							int fade_out = plugin.config.getInt("title.fade-out");
							String title = ChatColor.translateAlternateColorCodes('&', Placeholders.message(p, plugin.config.getString("title.title")));
							String subtitle = ChatColor.translateAlternateColorCodes('&', Placeholders.message(p, plugin.config.getString("title.sub-title")));
							String p_title = PlaceholderAPI.setPlaceholders(p, title);
							String p_subtitle = PlaceholderAPI.setPlaceholders(p, subtitle);
							Title.sendTitle(p, fade_in, stay, fade_out, p_title, p_subtitle);
						}
						if(args[0].equalsIgnoreCase("actionbar")) {
							String a_mess = ChatColor.translateAlternateColorCodes('&', Placeholders.message(p, plugin.config.getString("action-bar.action-bar")));
							int a_int = plugin.config.getInt("action-bar.action-bar-duration");
							String p_a_mess = PlaceholderAPI.setPlaceholders(p, a_mess);
							ActionBar18.sendActionBarMessage(p, p_a_mess, a_int, plugin);
						}
						if(args[0].equalsIgnoreCase("message")) {
							// The prefix is joined to the message before substitution, so
							// placeholders and color codes inside the prefix are resolved too.
							String join_mess = ChatColor.translateAlternateColorCodes('&', Placeholders.message(p, plugin.config.getString("message.message-prefix") + plugin.config.getString("message.message")));
							String papi_mess = PlaceholderAPI.setPlaceholders(p, join_mess);
							p.sendMessage(papi_mess);
						}
						if(args[0].equalsIgnoreCase("sound")) {
							int volume = plugin.config.getInt("sound.volume");
							int pitch = plugin.config.getInt("sound.pitch");
							// The CraftBukkit server class name looks like
							// org.bukkit.craftbukkit.v1_8_R3.CraftServer; splitting on dots gives
							// "v1_8_R3" at index 3, which picks the config key for that version's
							// sound name.
							switch(Bukkit.getServer().getClass().getName().split("\\.")[3]) {
								case "v1_8_R3":
									// Sound.valueOf throws IllegalArgumentException if the
									// configured name is not a constant of the running server's
									// Sound enum.
									Sound sound18 = Sound.valueOf(plugin.config.getString("sound.sound-1-8"));
									// The int volume and pitch are widened to the float parameters
									// of playSound.
									p.playSound(p.getLocation(), sound18, volume, pitch);
									break;
								case "v1_9_R2":
									Sound sound19 = Sound.valueOf(plugin.config.getString("sound.sound-1-9"));
									p.playSound(p.getLocation(), sound19, volume, pitch);
									break;
								// Any other server version plays nothing and sends no message.
								default:
									break;
							}
						}
						if(args[0].equalsIgnoreCase("placeholders")) {
							p.sendMessage("§c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬ §e[PLACEHOLDERS] §c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬");
							p.sendMessage(" §c► %player-name% - §7Get player's name");
							p.sendMessage(" §c► %player-custom-name% - §7Get modify player's name");
							p.sendMessage(" §c► %player-ip% - §7Get player's IP");
							p.sendMessage(" §c► %player-gamemode% - §7Get player's gamemode");
							p.sendMessage(" §c► %player-world% - §7Get location of the player (world)");
							p.sendMessage(" §c► %player-x% - §7Get location x of the player");
							p.sendMessage(" §c► %player-y% - §7Get location y of the player");
							p.sendMessage(" §c► %player-z% - §7Get location z of the player");
							p.sendMessage(" §c► PlaceholderAPI - §7Get a lot of placeholders!");
							// This line only shows hover text and carries no click action.
							HoverText.sendHoverText("                                    §cPage 1 - §c►                              ", "§cSoon", p, plugin);
							p.sendMessage("§c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬ §e[PLACEHOLDERS] §c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬");
						}
					}
					// This is reached only with three or more arguments, so exactly two arguments
					// produce no output.
					if(args.length > 2) {
						p.sendMessage("§c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬ §e[HELP] §c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬");
							HoverText.sendHoverSuggestCommandText(" §c► mtm help - §7For help", "§cClick for run a command", "mtm help", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm reload - §7For reload the config.yml", "§cClick for run a command", "mtm reload", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm title - §7See your customize title", "§cClick for run a command", "mtm title", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm actionbar - §7See yout customize Action Bar Message", "§cClick for run a command", "mtm actionbar", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm message - §7See your customize Message", "§cClick for run a command", "mtm message", p, plugin);
							HoverText.sendHoverSuggestCommandText(" §c► mtm placeholders - §7See all placeholders by PAPI", "§cClick for run a command", "mtm placeholders", p, plugin);
						p.sendMessage("§c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬ §e[HELP] §c▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬");
					}
				}
			}
		} else {
			// Console and command-block senders land here, because the rest of the command needs a
			// Player.
			sender.sendMessage(" §c§lMTM §c► Only players can use this command");
		}
		// Returning true in every path means Bukkit never prints the usage text from plugin.yml.
		return true;
	}

}
