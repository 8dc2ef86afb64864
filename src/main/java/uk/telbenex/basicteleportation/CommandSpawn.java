/*
 * Handles /spawn by sending a player to the spawn point of the first loaded world, rechecked for a
 * surface height through Utilities. Non-players get an error and false, while failing to find the
 * spawn or safe ground is reported with true.
 */
package uk.telbenex.basicteleportation;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSpawn implements CommandExecutor {

    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("This command can only be issued by a player");
            return false;
        }

        Location location = Main.instance.getServer().getWorlds().get(0).getSpawnLocation();

        if (location == null) {
            commandSender.sendMessage("Unable to determine spawn location");
            return true;
        }

        // The spawn's own Y is discarded: the column is scanned from the top, so the player lands
        // just above the highest solid, non-liquid block at the spawn's X and Z.
        Location safeLocation = Utilities.FindSafeSpawnYFromLocation(location);

        if (safeLocation == null) {
            commandSender.sendMessage("Unable to find suitable location to teleport to");
            return true;
        }

        ((Player)commandSender).teleport(safeLocation);

        return true;
    }
}
