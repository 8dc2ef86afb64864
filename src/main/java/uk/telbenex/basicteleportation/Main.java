/*
 * Plugin entry point that sets up the static state the command classes share: the home repository,
 * the configuration and the plugin instance. onEnable loads the configuration first, then binds
 * the sethome, home, rtp and spawn commands to their executors.
 */
package uk.telbenex.basicteleportation;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static HomeRepository homeRepository;
    public static FileConfiguration configuration;
    /**
     * Read by the commands and HomeRepository; assigned at the end of onEnable.
     */
    public static Main instance;

    public void onEnable() {
        homeRepository = new HomeRepository();
        loadConfiguration();

        getCommand("sethome").setExecutor(new CommandSetHome());
        getCommand("home").setExecutor(new CommandHome());
        getCommand("rtp").setExecutor(new CommandRtp());
        getCommand("spawn").setExecutor(new CommandSpawn());

        instance = this;
    }

    public void onDisable() {

    }

    private void loadConfiguration() {
        configuration = this.getConfig();
        configuration.addDefault("rtpSpread", 10000);
        // Copying defaults and then saving writes rtpSpread 10000 into the config file when it is
        // absent, while keeping any value already set.
        configuration.options().copyDefaults(true);
        this.saveConfig();
    }

    private void setGameRules() {
        for(World world : getServer().getWorlds()) {
            world.setGameRuleValue("keepInventory", "true");
            world.setGameRuleValue("mobGriefing", "false");
        }
    }
}
