// Stand-in for Bukkit's Server and plugin manager, and a Minecraft server fed lines on standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static Server running;
    final Map<String, Player> players = new HashMap<>();
    final List<Listener> listeners = new ArrayList<>();

    /**
     * Returns this server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * Only stores the listener and ignores the plugin argument, which Bukkit requires to be
     * enabled before it registers anything.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        running = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().split(" ");
            if (w[0].equals("join")) {
                running.players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
            }
            else if (w[0].equals("quit")) {
                Player p = running.players.remove(w[1]);
                for (Listener l : running.listeners) {
                    for (Method m : l.getClass().getMethods()) {
                        if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == PlayerQuitEvent.class) {
                            m.invoke(l, new PlayerQuitEvent(p));
                        }
                    }
                }
                System.out.println(w[1] + " left, may fly: " + p.getAllowFlight());
            }
            else if (w.length > 1) {
                CommandSender sender = w[0].equals("console") ? System.out::println : running.players.get(w[0]);
                String label = w[1].substring(1);
                if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(w, 2, w.length))) {
                    sender.sendMessage(yml.getProperty("usage"));
                }
            }
        }
    }
}
