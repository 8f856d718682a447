// Stand-in for the Bukkit API.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    // the console holds every permission
    default boolean hasPermission(String permission) {
        return true;
    }
}
