/*
 * Sets up the plugin on enable: writes the default config when none exists, gives the rainbow
 * command its permission message and executor, and registers a listener.
 */
package ru.quatavo;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Rainbow extends JavaPlugin {
    /**
     * Passed by reference to the command and the listener, so both work on the same UUIDs.
     */
    private final HashSet<UUID> rainbowPlayers = new HashSet<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        FileConfiguration config = getConfig();
        String noPermissionMessage = config.getString("messages.noPermission");

        // Зарегистрировать команды плагина
        getServer().getPluginCommand("rainbow").setPermissionMessage(noPermissionMessage);
        getCommand("rainbow").setExecutor(new RainbowCommand(rainbowPlayers, this));

        // Зарегистрировать события плагина
        getServer().getPluginManager().registerEvents(new RainbowListener(rainbowPlayers), this);
    }
}
