// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.List;

public interface CommandSender {
    String getName();

    String permissions();

    default boolean hasPermission(String permission) { return List.of(permissions().split(",")).contains(permission); }
    /**
     * Prints "[name] message" to stdout instead.
     */
    default void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }
}
