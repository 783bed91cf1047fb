// Stand-in for the server API (Bukkit): the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

    private final FileConfiguration config = new FileConfiguration();
    private final Map<String, Command> commands = new HashMap<>();
    private PluginDescriptionFile description;

    /** Called by the server before enabling: hands the plugin its plugin.yml and its commands. */
    public final void init(PluginDescriptionFile description) {
        this.description = description;
        description.getCommands().forEach((name, properties) -> commands.put(name, new Command((String) properties.get("usage"))));
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    @Override
    public FileConfiguration getConfig() {
        return config;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }
}
