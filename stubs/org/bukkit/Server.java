// Stand-in for a Bukkit server: loads the plugin in plugin.yml and runs the lines players and the console type.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final CommandSender console = new CommandSender("console");
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, Command> commands = new LinkedHashMap<>();

    public Server(File pluginsFolder) throws Exception {
        worlds.put("world", new World("world", World.Environment.NORMAL));
        worlds.put("world_nether", new World("world_nether", World.Environment.NETHER));
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>)description.get("commands")).forEach((name, properties) -> commands.put(name, new Command(properties.get("usage"))));
        JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String)description.get("name")));
        plugin.onEnable();
    }

    public List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    public Player getPlayer(String name) {
        // Unlike Bukkit's getPlayer, which gives null for a name that is not online, this one
        // creates a player at the main world's spawn on first use.
        return players.computeIfAbsent(name, n -> new Player(n, worlds.get("world").getSpawnLocation()));
    }

    public void run(String name, String line) {
        CommandSender sender = name.equals("console") ? console : getPlayer(name);
        String[] words = line.trim().split(" +");
        if (words[0].equals("tp")) {
            ((Player)sender).teleport(location(words));
        } else if (words[0].equals("setblock")) {
            worlds.get(words[1]).setBlockAt(location(words), Material.valueOf(words[5]));
        } else if (words[0].startsWith("/") && commands.containsKey(words[0].substring(1))) {
            String label = words[0].substring(1);
            Command command = commands.get(label);
            if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage(command.usage.replace("<command>", label));
            }
        } else {
            sender.sendMessage("Unknown command");
        }
    }

    private Location location(String[] words) {
        return new Location(worlds.get(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner input = new Scanner(System.in);
        while (input.hasNext()) {
            server.run(input.next(), input.nextLine());
        }
    }
}
