package it.norrefen.mtm;

import it.norrefen.commands.mtm;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's start: loads config.yml and tab.yml and registers /MixStepManager.
 */
public class Main extends JavaPlugin {

	private static Main instance;
	public static FileConfiguration config;
	public static FileConfiguration tab;

	public static Main getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		// Set first: mtm and Placeholders read the instance once, when their class loads.
		instance = this;
		loadConfig();
		loadTab();
		// The command must be declared in plugin.yml, or getCommand gives null and enabling fails
		// here.
		getCommand("MixStepManager").setExecutor(new mtm());
	}

	/**
	 * Each call replaces the static field with a fresh read of the file, so edits made on disk
	 * since the last read take effect.
	 */
	public void loadConfig() {
		config = load("config.yml");
	}

	public void loadTab() {
		tab = load("tab.yml");
	}

	/**
	 * Writes the default file from the jar into the data folder when it is not there yet, then
	 * reads it from the data folder, so that a server owner's edits are kept.
	 */
	private FileConfiguration load(String name) {
		File file = new File(getDataFolder(), name);
		if(!file.exists()) {
			saveResource(name, false);
		}
		return YamlConfiguration.loadConfiguration(file);
	}
}
