// Stand-in for the Bukkit API.
package org.bukkit.entity;

public interface Player {
    String getName();

    default void sendMessage(String message) {
        System.out.println(message);
    }
}
