// Stand-in for Bukkit's FileConfiguration: a plugin's config.yml, with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public FileConfiguration(File file) {
        this.file = file;
        try {
            if (file.exists()) values.putAll(new Yaml().<Map<String, Object>>load(String.join("\n", Files.readAllLines(file.toPath()))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String key) {
        return values.containsKey(key) ? values.get(key) : defaults.get(key);
    }

    public int getInt(String key) {
        // A key with neither a value nor a default throws here, while Bukkit's getInt returns 0.
        return ((Number)get(key)).intValue();
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }

    public boolean contains(String key) {
        return get(key) != null;
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void addDefault(String key, Object value) {
        defaults.put(key, value);
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    /**
     * Bukkit's save takes the target file; this one writes the file given to the constructor.
     */
    public void save() {
        if (copyDefaults) defaults.forEach(values::putIfAbsent);
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
