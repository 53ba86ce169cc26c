// Stand-in for the Bukkit API of a Spigot 1.8.8 server: a YAML file read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    /** A file that cannot be read is reported and gives an empty configuration, as on the server. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Bad YAML throws here; Bukkit only logs it.
            config.root = new Yaml().load(reader);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }
}
