/*
 * Handles the chat command: a player with the chat++.use permission whose first argument is gui,
 * in any letter case, gets the Chat++ menu from ChatGui; a missing or other argument gets a usage
 * line, a player lacking the permission gets a refusal, and any sender that is not a player gets a
 * console message.
 */
package fr.daldenex.cmd;

import fr.daldenex.gui.ChatGui;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdChat implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
        if (sender.hasPermission("chat++.use")) {
            // Tested first so args[0] is never read from an empty array.
            if (args.length == 0) {
                sender.sendMessage(ChatColor.GOLD + "Chat++ >> " + ChatColor.RED + "Usage: /chat gui !");
            } else if (args[0].equalsIgnoreCase("gui")) {
                ChatGui.openChatGui((Player) sender);
                return true;
            } else {
                sender.sendMessage(ChatColor.GOLD + "Chat++ >> " + ChatColor.RED + "Usage: /chat gui !");
            }
        } else {
            sender.sendMessage(ChatColor.GOLD + "Chat++ >> " + ChatColor.RED + "You do not have permission to run this command !");
        }
        }  else {
            sender.sendMessage("The console can not execute this command !");
        }
        // Returning false on the other branches also makes Bukkit send the usage text from plugin.yml.
        return false;
    }
}
