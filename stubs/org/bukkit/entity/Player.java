// Stand-in for a Bukkit player: where it stands, and the offline-mode UUID of its name.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Bukkit's teleport returns whether it succeeded; this one returns nothing and always moves
     * the player.
     */
    public void teleport(Location location) {
        this.location = location;
        System.out.println(name + " is in " + location.getWorld().getName() + " at " + location.getX() + "," + location.getY() + "," + location.getZ());
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }
}
