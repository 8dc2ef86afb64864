// Stand-in for Bukkit's Material of Minecraft 1.12: block types.
package org.bukkit;

public enum Material {
    AIR, STONE, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA
}
