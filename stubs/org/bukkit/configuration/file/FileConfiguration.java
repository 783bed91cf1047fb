// Stand-in for the server API (Bukkit): a plugin's configuration, empty here.
package org.bukkit.configuration.file;

public class FileConfiguration {

    private final Options options = new Options();

    public Options options() {
        return options;
    }

    /** Nothing is saved here, so copying defaults into a saved file changes nothing. */
    public static class Options {

        public Options copyDefaults(boolean value) {
            return this;
        }
    }
}
