// Stand-in for the Minecraft server: enables the plugin, then runs typed lines.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<Object, Command> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server(File dataFolder) throws Exception {
        Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name, new Command((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, dataFolder);
        plugin.onEnable();
    }

    public Command getPluginCommand(String name) { return commands.get(name); }
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void run(String line) throws Exception {
        // Each line is "name world permissions text". The name "console" makes a console sender,
        // and text starting with "/" runs a command instead of chatting.
        String[] parts = line.split(" ", 4);
        CommandSender sender = parts[0].equals("console") ? new Console(parts[0], parts[2])
                : new Player(parts[0], new World(parts[1]), parts[2]);
        if (parts[3].startsWith("/")) {
            String[] words = parts[3].substring(1).split(" ");
            getPluginCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player) sender, parts[3]);
        for (var listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                // Unlike Bukkit, handlers run in reflection order, with no priorities or
                // cancellation.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        System.out.println("<" + parts[0] + "> " + event.getMessage());
    }

    private record Console(String getName, String permissions) implements CommandSender {
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins/Rainbow"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.run(in.nextLine());
        }
    }
}
