// Stand-in for Bukkit: a player in a world, with the offline-mode id made from the name.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final World world;

    public Player(String name, World world, String permissions) {
        super(name, permissions);
        this.world = world;
    }

    public World getWorld() { return world; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes()); }
}
