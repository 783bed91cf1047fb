// Stand-in for the server API (Bukkit): whoever runs commands; as itself, the console.
package org.bukkit.command;

public class CommandSender {

    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /** The console holds every permission. */
    public boolean hasPermission(String permission) {
        return true;
    }
}
