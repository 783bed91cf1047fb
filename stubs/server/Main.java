// Stand-in server: loads the plugin from plugin.yml, runs the lines typed on standard input (see
// README.md) until it ends, then disables the plugin.
package server;

import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Main {

    public static void main(String[] args) throws Exception {
        PluginManager pluginManager = Bukkit.getPluginManager();
        Plugin plugin = pluginManager.loadPlugin("plugin.yml");
        pluginManager.enablePlugin(plugin);
        CommandSender console = new CommandSender("console");
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            int colon = line.indexOf(": ");
            try {
                if (line.startsWith("console: ")) {
                    Bukkit.dispatchCommand(console, line.substring(colon + 2));
                } else if (colon > 0) {
                    Bukkit.join(line.substring(0, colon)).chat(line.substring(colon + 2));
                } else if (words[0].equals("join")) {
                    Bukkit.join(words[1]);
                } else if (words[0].equals("op")) {
                    Bukkit.join(words[1]).setOp(true);
                } else if (words[0].equals("click")) {
                    Player player = Bukkit.join(words[1]);
                    pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
                } else {
                    System.out.println("Not understood: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Not understood: " + line + " (" + e + ")");
            }
        }
        pluginManager.disablePlugin(plugin);
    }
}
