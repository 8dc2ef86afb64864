/*
 * Stores and reads player home positions in the plugin configuration, keyed by the player's UUID
 * string and held as comma-separated "x,y,z" text. setHome writes and saves at once; getHome
 * parses the text back, places it in the first loaded world and checks the spot is free before
 * returning it, falling back to a column search via Utilities.
 */
package uk.telbenex.basicteleportation;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class HomeRepository {

    public void setHome(UUID playerUuid, Location location) {
        double x = location.getX();
        double y = location.getY();
        double z = location.getZ();

        // For x 10.5, y 64.0 and z -3.2 this gives "10.5,64.0,-3.2"; the world and facing
        // direction are not kept.
        String locationString = x + "," + y + "," + z;

        Main.configuration.set(playerUuid.toString(), locationString);
        Main.instance.saveConfig();
    }

    public Location getHome(Player player) {
        UUID playerUuid = player.getUniqueId();

        if (!Main.configuration.contains(playerUuid.toString())) {
            return null;
        }

        String locationString = Main.configuration.getString(playerUuid.toString());

        System.out.println(locationString);

        String[] locationStringArray = locationString.split(",");

        // Any stored value that does not split into exactly three parts is treated as no home.
        if (locationStringArray.length != 3) return null;

        double x = Double.parseDouble(locationStringArray[0]);
        double y = Double.parseDouble(locationStringArray[1]);
        double z = Double.parseDouble(locationStringArray[2]);

        World world = Main.instance.getServer().getWorlds().get(0);
        Location location = new Location(world, x, y, z);

        Location headSpace = new Location(world, x, y + 1, z);

        // The home counts as clear only when both the feet block and the head block above it are
        // air; otherwise the column is rescanned from the top.
        if (world.getBlockAt(location).getType() == Material.AIR && world.getBlockAt(headSpace).getType() == Material.AIR) {
            return location;
        } else {
            player.sendMessage("Your home is obstructed, so you've been teleported above your home!");
            return Utilities.FindSafeSpawnYFromLocation(location);
        }
    }
}
