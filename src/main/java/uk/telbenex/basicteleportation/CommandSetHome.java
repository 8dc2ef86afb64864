/*
 * Runs /sethome: the player's unique id and current location are stored in Main.homeRepository,
 * the same repository CommandHome later asks for a home; any other sender is refused, and false
 * brings up the usage text.
 */
package uk.telbenex.basicteleportation;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSetHome implements CommandExecutor {

    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage("This command can only be issued by a player");
            return false;
        }

        Main.homeRepository.setHome(((Player)commandSender).getUniqueId(), ((Player)commandSender).getLocation());
        commandSender.sendMessage("Your home has been set");

        return true;
    }
}
