/*
 * Listener base exposing the "Chat++" plugin's configuration, fetched at construction, so that
 * plugin must already be loaded.
 */
package fr.daldenex.events;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;

public class ListenerHandler implements Listener {

    public FileConfiguration getConfig = Bukkit.getPluginManager().getPlugin("Chat++").getConfig();

}
