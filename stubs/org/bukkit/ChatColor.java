// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    DARK_RED, RED, RESET;

    @Override
    public String toString() {
        return "\u00a7" + "4cr".charAt(ordinal());
    }

    public static String translateAlternateColorCodes(char altChar, String text) {
        // Uppercase codes stay unchanged here, unlike Bukkit.
        return text.replaceAll("\\Q" + altChar + "\\E(?=[0-9a-fk-or])", "\u00a7");
    }
}
