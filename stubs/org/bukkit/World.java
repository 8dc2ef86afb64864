// Stand-in for a Bukkit world: flat ground, solid up to y 63 and air above, except for blocks that were set.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    public enum Environment { NORMAL, NETHER }

    private final String name;
    private final Environment environment;
    private final Map<List<Integer>, Material> blocks = new HashMap<>();

    public World(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    public String getName() {
        return name;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public Location getSpawnLocation() {
        return new Location(this, 0, 64, 0);
    }

    public long getTime() {
        // Follows the wall clock at 50 ms per tick, wrapping every 24000 ticks, unlike Bukkit,
        // where it is the world's own clock advanced by server ticks.
        return System.currentTimeMillis() / 50 % 24000;
    }

    public int getMaxHeight() {
        return 256;
    }

    public Block getBlockAt(Location location) {
        return new Block(blocks.getOrDefault(key(location), location.getY() < 64 ? Material.STONE : Material.AIR));
    }

    public void setBlockAt(Location location, Material type) {
        blocks.put(key(location), type);
    }

    public void setGameRuleValue(String rule, String value) {
        // Game rules change nothing in the stand-in worlds.
    }

    private static List<Integer> key(Location location) {
        return Arrays.asList((int)Math.floor(location.getX()), (int)Math.floor(location.getY()), (int)Math.floor(location.getZ()));
    }
}
