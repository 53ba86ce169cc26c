// Stand-in for the Spigot 1.8.8 server (CraftBukkit v1_8_R3), which also serves as its plugin manager and scheduler.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class CraftServer implements Server, PluginManager, BukkitScheduler {
    private final Set<String> enabled = new HashSet<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final World world = () -> "world";
    private final ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    /** Enables PlaceholderAPI's stand-in, then the plug-in that plugin.yml on the classpath names. */
    public CraftServer(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        enabled.add("PlaceholderAPI");
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            commands.put(entry.getKey().toLowerCase(), command);
            // A command with no aliases, or with one alias written as a plain string, fails here,
            // while Bukkit accepts both.
            for (Object alias : (List<?>) entry.getValue().get("aliases")) {
                commands.put(alias.toString().toLowerCase(), command);
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
        enabled.add(description.getName());
    }

    /** Joins a player at the world's spawn, holding the permissions given. */
    public CraftPlayer join(String name, Collection<String> permissions) {
        CraftPlayer player = new CraftPlayer(name, new HashSet<>(permissions), new Location(world, 0.5, 64, 0.5));
        players.add(player);
        return player;
    }

    /** Runs a command line, typed without its slash, by command name or alias. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // This is the live list, where Bukkit returns an unmodifiable view.
        return players;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public boolean isPluginEnabled(String name) {
        return enabled.contains(name);
    }

    /** Runs the task after delay ticks of 50 ms. */
    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        // Runs the task on this daemon thread after delay × 50 ms of wall time, unlike Bukkit,
        // which runs it on the main server thread after that many ticks.
        ticks.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
        return new BukkitTask() {
        };
    }

    /**
     * Arguments: the player's name, then the permissions it holds. A line typed with "/" is the
     * player's command, any other line the console's.
     */
    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("plugins"));
        Player player = server.join(args[0], Arrays.asList(args).subList(1, args.length));
        CommandSender console = message -> System.out.println("[CONSOLE] " + message);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                server.dispatchCommand(line.startsWith("/") ? player : console, line.replaceFirst("^/", ""));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
