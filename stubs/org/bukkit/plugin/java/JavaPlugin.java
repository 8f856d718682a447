// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Properties;
import org.bukkit.command.*;

public abstract class JavaPlugin {

    public File configFile;
    private Config config;

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public Config getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    // configFile's values over the jar's
    public void reloadConfig() {
        config = new Config();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            config.load(in);
            if (configFile.exists()) try (Reader file = new FileReader(configFile)) {
                config.load(file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // reads "key: value" lines
    public static class Config extends Properties {

        public String getString(String path) {
            return getProperty(path);
        }

        public boolean getBoolean(String path) {
            return Boolean.parseBoolean(getProperty(path));
        }

        /**
         * The default goes into the values themselves, unlike Bukkit, which keeps defaults in a
         * separate section.
         */
        public void addDefault(String path, Object value) {
            putIfAbsent(path, String.valueOf(value));
        }

        public Config options() {
            return this;
        }

        /**
         * The argument is ignored and nothing is copied, unlike Bukkit, where defaults are then
         * copied into the values.
         */
        public Config copyDefaults(boolean copy) {
            return this;
        }
    }
}
