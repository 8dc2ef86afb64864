/*
 * Runs /home: a player is teleported to the location Main.homeRepository returns for them, or told
 * to use /sethome when it returns null; any other sender is refused.
 */
package uk.telbenex.basicteleportation;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHome implements CommandExecutor {

    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("This command can only be issued by a player");
            // False makes the server follow the refusal with the command's usage text.
            return false;
        }

        Location location = Main.homeRepository.getHome((Player)commandSender);

        if (location == null) {
            commandSender.sendMessage("You have no home to go to, use /sethome to set one");
        } else {
            ((Player)commandSender).teleport(location);
        }

        return true;
    }
}
