package fr.daldenex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Says on the console whether the plugin site (or the address in the property chat.update.url)
 * has a newer version of the resource.
 */
public class Update {

    public Update(JavaPlugin plugin, int resource) throws IOException {
        String site = System.getProperty("chat.update.url", "https://api.spigotmc.org/legacy/update.php?resource=");
        String newest;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(site + resource).openStream(), "UTF-8"))) {
            newest = in.readLine();
        }
        if (newest == null) {
            throw new IOException("No version given for resource " + resource);
        }
        String current = plugin.getDescription().getVersion();
        newest = newest.trim();
        if (current.equals(newest)) {
            System.out.println("You have the newest version (" + current + ").");
        } else {
            System.out.println("A new version is available: " + newest + " (you have " + current + ").");
        }
    }

}
