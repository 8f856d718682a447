// Stand-in for the Bukkit server: its console is the start.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final Bukkit server = new Bukkit();
    private final List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() {
        return server;
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    // reads "join NAME" or "LABEL ARGS..." lines
    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.configFile = new File("plugins/" + yml.getProperty("name"), "config.yml");
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            if (words[0].equals("join")) {
                PlayerJoinEvent event = () -> () -> words[1];
                for (Listener listener : server.listeners) {
                    // Every declared method of each listener is called with the event, with no
                    // check for @EventHandler, unlike Bukkit, which calls only annotated handler
                    // methods.
                    for (Method method : listener.getClass().getDeclaredMethods()) method.invoke(listener, event);
                }
            } else {
                plugin.onCommand(System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
