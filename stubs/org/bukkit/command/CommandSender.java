// Stand-in for Bukkit: the console or a player, with the permissions it was given.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private final String name;
    private final List<String> permissions;

    public CommandSender(String name, String permissions) {
        this.name = name;
        this.permissions = List.of(permissions.split(","));
    }

    public String getName() { return name; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
