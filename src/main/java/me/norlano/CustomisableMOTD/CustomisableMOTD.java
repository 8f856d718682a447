/*
 * Greets each joining player with a configurable message, and provides a command that shows or
 * reloads that message. onEnable writes the default config and registers the join listener. The
 * listener and the command handler both read config values at the moment they run, so text changed
 * by a reload is used from the next join on. In both, '%' works as the colour-code character.
 */
package me.norlano.CustomisableMOTD;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class CustomisableMOTD extends JavaPlugin {

    @Override
    public void onEnable() {

        getConfig().options().copyDefaults(true);
        // Writes the bundled config.yml to the plugin folder only when no file exists there, so a
        // server's own edits are kept.
        saveDefaultConfig();
        Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(), this);

    }

    /**
     * A non-static inner class, so it can call the enclosing plugin's getConfig.
     */
    public class PlayerJoin implements Listener {

        @EventHandler
        public void onPlayerJoin(PlayerJoinEvent e) {

            Player p = e.getPlayer();
            String motdmsg = getConfig().getString("motd-message");
            String prefix = ChatColor.DARK_RED + "[" + ChatColor.RED + "CustomisableMOTD" + ChatColor.DARK_RED + "] " + ChatColor.RESET;
            boolean useName = getConfig().getBoolean("use-name");
            // For example, "%cWelcome" becomes "Welcome" in red.
            motdmsg = ChatColor.translateAlternateColorCodes('%', motdmsg); //allows % to translate to colorcodes

            if (useName) {

                // The player's name follows the message after one space, for example "Welcome
                // Steve".
                p.sendMessage(prefix + motdmsg + " " + p.getName());

            }
            else {

                p.sendMessage(prefix + motdmsg);

            }


        }


    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Accepts either the command name or its alias, in any case.
        if(cmd.getName().equalsIgnoreCase("customisablemotd") || cmd.getName().equalsIgnoreCase("cmotd")){

            // Without the permission nothing is sent, but the method still returns true.
            if(args.length == 0 && sender.hasPermission("customisablemotd.see-motd")){

                String motdmsg = getConfig().getString("motd-message");
                motdmsg = ChatColor.translateAlternateColorCodes('%', motdmsg); //allows % to translate to colorcodes
                String prefix = ChatColor.DARK_RED + "[" + ChatColor.RED + "CustomisableMOTD" + ChatColor.DARK_RED + "] " + ChatColor.RESET;
                sender.sendMessage(prefix + ChatColor.RED + "The current MOTD is: " + motdmsg);

            }

            if(args.length == 1 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("customisablemotd.reload")){

                // The values in memory are added as defaults before reloadConfig rereads the file
                // from disk.
                getConfig().addDefault("use-name", getConfig().getBoolean("use-name"));
                getConfig().addDefault("motd-message", getConfig().getString("motd-message"));
                getConfig().options().copyDefaults(true);
                this.reloadConfig();
                sender.sendMessage(ChatColor.DARK_RED + "[" + ChatColor.RED + "CustomisableMOTD" + ChatColor.DARK_RED + "] " + ChatColor.RED + "Configuration has been reloaded!");


            }

        }

        // Returning true stops Bukkit from printing the command's usage text, even when no branch
        // matched.
        return true;
    }
}
