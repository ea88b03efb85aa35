/* Stand-in of the Bukkit 1.8.8 API for the Lobby plug-in: only the members it calls, not the real server. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Values and defaults as nested maps, reached by dotted paths such as "Navi.Game1.Warp". */
public abstract class FileConfiguration {
    protected Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfigurationOptions options() { return options; }

    /** The value at the path, else its default; a section comes back as a map. */
    public Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    /** Sets the value at the path, creating its sections; null removes it with all it holds. */
    public void set(String path, Object value) { put(values, path, value); }

    public void addDefault(String path, Object value) { put(defaults, path, value); }

    public abstract String saveToString();

    /** Writes the values, with the defaults for missing keys when copyDefaults is on. */
    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            copyMissing(defaults, values);
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private static Object find(Map<String, Object> map, String path) {
        Object at = map;
        for (String key : path.split("\\.")) {
            if (!(at instanceof Map)) return null;
            at = ((Map<String, Object>) at).get(key);
        }
        return at;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> map, String path, Object value) {
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = map.get(keys[i]);
            if (!(next instanceof Map)) {
                if (value == null) return;
                map.put(keys[i], next = new LinkedHashMap<String, Object>());
            }
            map = (Map<String, Object>) next;
        }
        if (value == null) {
            map.remove(keys[keys.length - 1]);
        } else {
            map.put(keys[keys.length - 1], value);
        }
    }

    @SuppressWarnings("unchecked")
    private static void copyMissing(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object have = to.get(e.getKey());
            if (e.getValue() instanceof Map && (have == null || have instanceof Map)) {
                if (have == null) to.put(e.getKey(), have = new LinkedHashMap<String, Object>());
                copyMissing((Map<String, Object>) e.getValue(), (Map<String, Object>) have);
            } else if (have == null) {
                to.put(e.getKey(), e.getValue());
            }
        }
    }
}
