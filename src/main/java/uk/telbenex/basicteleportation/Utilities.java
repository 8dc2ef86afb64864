/*
 * Finds a standable height in a block column by scanning down from near the top of the world,
 * returning a location or null.
 */
package uk.telbenex.basicteleportation;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class Utilities {
    /**
     * Returns a location one block above the first non-air block found, keeping the input X and Z,
     * or null when that block is water or lava.
     */
    public static Location FindSafeSpawnYFromLocation(Location location) {
        // Start near the top of the map and move down, searching for a safe spawn.
        World world = location.getWorld();

        // With a max height of 256, the scan starts at Y 254.
        int y = world.getMaxHeight() - 2;

        while (y > 1) {
            Location tempLocation = new Location(world, location.getX(), y, location.getZ());

            Block block = world.getBlockAt(tempLocation);

            // Air only moves the scan down; the loop stops once y reaches 1.
            if (block.getType() == Material.AIR) {
                y--;
            } else if (block.getType() != Material.LAVA && block.getType() != Material.WATER && block.getType() != Material.STATIONARY_WATER && block.getType() != Material.STATIONARY_LAVA) {
                if (y + 2 <= world.getMaxHeight()) {
                    break;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        if (y == 0) {
            return null;
        } else {
            return new Location(world, location.getX(), y + 1, location.getZ());
        }
    }
}
