// Stand-in for Bukkit's JavaPlugin, the base class of a plugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        // Unlike Bukkit, no defaults are taken from a config.yml inside the plugin jar.
        if (config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

    public Command getCommand(String name) {
        return server.commands.get(name);
    }

    public Server getServer() {
        return server;
    }
}
