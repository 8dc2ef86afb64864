/*
 * Handles /rtp by teleporting a player to a random surface point around the world spawn, using the
 * radius stored under rtpSpread in the shared configuration. onCommand rejects non-players and
 * players outside an overworld-type world, then asks GetRandomSpawnLocation for a target, which
 * samples columns and relies on Utilities to find a standable height.
 */
package uk.telbenex.basicteleportation;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRtp implements CommandExecutor {

    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        int radius = Main.configuration.getInt("rtpSpread");

        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("This command can only be issued by a player");
            // Returning false lets Bukkit show the command's usage text; the world check below
            // returns true, so it does not.
            return false;
        }

        if (((Player)commandSender).getLocation().getWorld().getEnvironment() != World.Environment.NORMAL) {
            commandSender.sendMessage("You can only use /rtp in the overworld");
            return true;
        }


        Location newLocation = GetRandomSpawnLocation(((Player)commandSender).getLocation(), radius);

        if (newLocation == null) {
            commandSender.sendMessage("Unable to find suitable location to teleport to");
        } else {
            ((Player)commandSender).teleport(newLocation);
        }

        return true;
    }

    private Location GetRandomSpawnLocation(Location location, int radius) {
        World world = location.getWorld();

        // The player's position only feeds the seed; the sampled area is centred on the world
        // spawn, not on the player.
        int baseX = (int)location.getX();
        int baseZ = (int)location.getZ();

        int spawnX = (int)world.getSpawnLocation().getX();
        int spawnZ = (int)world.getSpawnLocation().getZ();

        Random random = new Random();
        // Seeded from world time minus the player's block X and Z, so repeated calls in the same
        // tick from the same spot try the same points.
        random.setSeed(world.getTime() - baseX - baseZ);

        // The attempt count equals the radius, so rtpSpread 10000 allows up to 10000 tries; a
        // radius of 0 or less skips the loop and returns null.
        for (int tryLoop = 0; tryLoop < radius; tryLoop++) {
            // With radius 10000, nextInt(20000) gives 0 to 19999, so the offset runs from -10000
            // to 9999 around the spawn X.
            int newX = random.nextInt(radius * 2) - radius + spawnX;
            int newZ = random.nextInt(radius * 2) - radius + spawnZ;

            // Y 64 is only a starting value, because the safe-height search rescans the whole
            // column from the top using X and Z.
            Location newRandomLocation = new Location(world, newX, 64.0, newZ);

            Location newSafeLocation = Utilities.FindSafeSpawnYFromLocation(newRandomLocation);

            if (newSafeLocation != null) {
                return newSafeLocation;
            }
        }

        return null;
    }
}
