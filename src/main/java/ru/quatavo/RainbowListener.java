package ru.quatavo;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/** Colours the chat of players in rainbow mode, each character in the next colour. */
public class RainbowListener implements Listener {
    private static final ChatColor[] RAINBOW = {ChatColor.RED, ChatColor.GOLD, ChatColor.YELLOW, ChatColor.GREEN,
            ChatColor.AQUA, ChatColor.BLUE, ChatColor.LIGHT_PURPLE};
    private final HashSet<UUID> rainbowPlayers;

    public RainbowListener(HashSet<UUID> rainbowPlayers) {
        this.rainbowPlayers = rainbowPlayers;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (rainbowPlayers.contains(event.getPlayer().getUniqueId())) {
            StringBuilder message = new StringBuilder();
            for (char c : event.getMessage().toCharArray()) {
                message.append(RAINBOW[message.length() / 3 % RAINBOW.length]).append(c);
            }
            event.setMessage(message.toString());
        }
    }
}
