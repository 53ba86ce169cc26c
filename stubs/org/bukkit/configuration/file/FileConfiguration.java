// Stand-in for the Bukkit API of a Spigot 1.8.8 server: values by dotted path; an absent or mistyped one gives null, 0 or false.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
    Object root;

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
