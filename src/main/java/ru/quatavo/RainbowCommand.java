/*
 * Handles /rainbow for players in the world named "world" who hold rainbow.use. It either shows
 * info, reloads the plugin config, or toggles the player's UUID in the set shared with the plugin.
 * Each reply is a message read from the config. The config is read on every call, so a reload
 * changes the replies that follow.
 */
package ru.quatavo;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RainbowCommand implements CommandExecutor {
    /**
     * This is the instance the plugin created, so adding or removing a UUID here is seen by every
     * other holder of the set.
     */
    private final HashSet<UUID> rainbowPlayers;
    private final Rainbow plugin;

    public RainbowCommand(HashSet<UUID> rainbowPlayers, Rainbow plugin) {
        this.rainbowPlayers = rainbowPlayers;
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The console and command blocks get a fixed reply, and returning true stops Bukkit from
        // printing the usage text.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Эту команду могут использовать только игроки.");
            return true;
        }

        Player player = (Player) sender;
        UUID playerUUID = player.getUniqueId();

        // The world check runs before the permission check, so a player without rainbow.use
        // outside "world" sees the lobbyOnly text rather than noPermission.
        if (!player.getWorld().getName().equals("world")) {
            // Сообщение, если игрок не находится в мире world.
            String lobbyOnlyMessage = ChatColor.translateAlternateColorCodes('&',
                    plugin.getConfig().getString("messages.lobbyOnly"));
            player.sendMessage(lobbyOnlyMessage);
            return true;
        }

        if (cmd.getName().equalsIgnoreCase("rainbow")) {
            if (!player.hasPermission("rainbow.use")) {
                String noPermissionMessage = plugin.getConfig().getString("messages.noPermission");
                player.sendMessage(noPermissionMessage);
                return true;
            }
            // Вывод информации, если используется /rainbow info.
            if (args.length > 0 && args[0].equalsIgnoreCase("info")) {
                // rainbow.info is checked on top of rainbow.use, which was already required above.
                if (player.hasPermission("rainbow.info")) {
                    String infoMessage = ChatColor.translateAlternateColorCodes('&',
                            plugin.getConfig().getString("messages.info"));
                    player.sendMessage(infoMessage);
                } else {
                    String noInfoPermissionMessage = plugin.getConfig().getString("messages.noInfoPermission");
                    player.sendMessage(noInfoPermissionMessage);
                }
                return true; // Команда /rainbow info выполнена, не дальше.
            }

            // Обработка команды /rainbow reload.
            if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
                if (player.hasPermission("rainbow.reload")) {
                    // Перезагрузка конфигурации
                    plugin.reloadConfig();
                    // The reply is read after reloadConfig, so it comes from the freshly loaded
                    // file.
                    String reloadMessage = ChatColor.translateAlternateColorCodes('&',
                            plugin.getConfig().getString("messages.reload"));
                    player.sendMessage(reloadMessage);
                } else {
                    // Сообщение, если игрок не имеет прав.
                    String noReloadPermissionMessage = plugin.getConfig().getString("messages.noReloadPermission");
                    player.sendMessage(noReloadPermissionMessage);
                }
                return true; // Команда /rainbow reload выполнена, не дальше.
            }

            // No argument, or any first argument other than info or reload, reaches this toggle.
            // The value is true when the UUID is not yet in the set, so a first /rainbow adds it
            // and a second removes it.
            boolean rainbowMode = !rainbowPlayers.contains(playerUUID);

            // Сообщения, используемые при включении и выключении команды /rainbow.
            String enableMessage = ChatColor.translateAlternateColorCodes('&',
                    plugin.getConfig().getString("messages.enable"));
            String disableMessage = ChatColor.translateAlternateColorCodes('&',
                    plugin.getConfig().getString("messages.disable"));

            if (rainbowMode) {
                // Если радужный режим выключен, включаем его
                rainbowPlayers.add(playerUUID);
                player.sendMessage(enableMessage); // Отображается сообщение о включении радуги
            } else {
                // В противном случае выключаем радужный режим
                rainbowPlayers.remove(playerUUID);
                player.sendMessage(disableMessage); // Отображается сообщение об отключении радуги
            }
            return true;
        }
        // Reached only for a command of another name routed to this executor; returning false
        // makes Bukkit show that command's usage.
        return false;
    }
}
