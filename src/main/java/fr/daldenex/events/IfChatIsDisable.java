/*
 * Cancels each chat message while the ChatUtil flag is set and tells the sender; otherwise an
 * operator's message is explicitly marked not cancelled and other players' messages are left
 * untouched.
 */
package fr.daldenex.events;

import fr.daldenex.utils.ChatUtil;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class IfChatIsDisable implements Listener {

    @EventHandler
    public void onChatDisable(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();

        if(ChatUtil.isdisable()){
            event.setCancelled(true);
            player.sendMessage(ChatColor.RED + "Chat is disabled");
        } else if(player.isOp()){
            event.setCancelled(false);
        }
    }

}
