/*
 * Prefixes each character of a chat message with the next colour of a seven-colour cycle, only for
 * players whose UUID is in the set given to the constructor. The set is held by reference, so
 * adding or removing an ID elsewhere toggles the effect for that player's next message.
 */
package ru.quatavo;

import static org.bukkit.ChatColor.*;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class RainbowListener implements Listener {
    private static final ChatColor[] RAINBOW = {RED, GOLD, YELLOW, GREEN, AQUA, BLUE, LIGHT_PURPLE};
    private final HashSet<UUID> rainbowPlayers;

    public RainbowListener(HashSet<UUID> rainbowPlayers) {
        this.rainbowPlayers = rainbowPlayers;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (rainbowPlayers.contains(event.getPlayer().getUniqueId())) {
            String message = event.getMessage();
            StringBuilder rainbow = new StringBuilder();
            for (int i = 0; i < message.length(); i++) {
                // The index wraps with i % 7, so in "hello!xy" the eighth character "y" (i = 7)
                // gets RED again.
                rainbow.append(RAINBOW[i % RAINBOW.length]).append(message.charAt(i));
            }
            event.setMessage(rainbow.toString());
        }
    }
}
