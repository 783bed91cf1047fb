/*
 * Reacts to clicks inside the Chat++ menu that ChatGui opens. Three independent handlers receive
 * every inventory click; each first drops clicks on empty slots or on items with no meta or a null
 * display name, then acts on one material. The book floods every player's chat with blank lines
 * and names who cleared it, the lava bucket sets the shared ChatUtil flag and the water bucket
 * clears it, each announcing the change server-wide.
 */
package fr.daldenex.events;

import fr.daldenex.utils.ChatUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InteractEvents implements Listener {

    @EventHandler
    public void onInteractWithBook(InventoryClickEvent event) {
        // getWhoClicked gives a HumanEntity, cast to Player for its name and messages.
        Player player = (Player) event.getWhoClicked();

        ItemStack item = event.getCurrentItem();
        // Clicks on empty slots, or on items with no meta or a null display name, end here before
        // anything is cancelled.
        if (item == null) { return; }
        if (item.getItemMeta() == null) { return; }
        if (item.getItemMeta().getDisplayName() == null) { return; }
        if (event.getInventory() == null) { return; }

        // The menu is recognised only by its gold Chat++ title, compared ignoring case, so it must
        // match the title ChatGui sets.
        if (event.getInventory().getTitle().equalsIgnoreCase(ChatColor.GOLD + "Chat++")) {
            if (event.getCurrentItem().getType() == Material.BOOK) {
                // Cancelled so the book is not picked up or moved.
                event.setCancelled(true);
                player.closeInventory();
                // Push previous messages out of view with blank lines
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                Bukkit.broadcastMessage(" ");
                // Sent after the 25 blank lines so the notice is the last visible line.
                Bukkit.broadcastMessage(ChatColor.GOLD + "Chat ++ >>" + ChatColor.GREEN + "The chat has just been clear by " + ChatColor.RED + player.getName());

            }

        }
    }

    @EventHandler
    public void onInteractWithDes(InventoryClickEvent event){
        Player player = (Player) event.getWhoClicked();

        ItemStack item = event.getCurrentItem();
        if (item == null) { return; }
        if (item.getItemMeta() == null) { return; }
        if (item.getItemMeta().getDisplayName() == null) { return; }
        if (event.getInventory() == null) { return; }

        if(event.getInventory().getTitle().equalsIgnoreCase(ChatColor.GOLD + "Chat++")) {
            // Any named item clicked with the menu open is cancelled, so none is moved into it.
            event.setCancelled(true);
            if (event.getCurrentItem().getType() == Material.LAVA_BUCKET) {

                // If chat is already disabled, only the clicker is told and the flag is untouched;
                // otherwise the flag is set and everyone is told.
                if (ChatUtil.isdisable()) {
                    player.sendMessage(ChatColor.GOLD + "Chat++ >> " + ChatColor.RED + "Chat is already disabled !");
                    player.closeInventory();
                } else {
                    // Sets the flag IfChatIsDisable reads on each chat message.
                    ChatUtil.disablechat();
                    Bukkit.broadcastMessage(ChatColor.GOLD + "Chat++ >> " + ChatColor.RED + "The chat has been disabled by " + player.getName());
                    player.closeInventory();
                }

            }
            
        }
    }

    @EventHandler
    public void onInteractWithAc(InventoryClickEvent event){
        Player player = (Player) event.getWhoClicked();

        ItemStack item = event.getCurrentItem();
        if (item == null) { return; }
        if (item.getItemMeta() == null) { return; }
        if (item.getItemMeta().getDisplayName() == null) { return; }
        if (event.getInventory() == null) { return; }

        if(event.getInventory().getTitle().equalsIgnoreCase(ChatColor.GOLD + "Chat++")){
            if(event.getCurrentItem().getType() == Material.WATER_BUCKET){
                event.setCancelled(true);

                // A false flag means chat is already on, so only the clicker is told.
                if(!ChatUtil.isdisable()){
                    player.sendMessage(ChatColor.GOLD + "Chat++ >> " + ChatColor.RED + "The chat is already activated.");
                    player.closeInventory();
                } else {
                    // Clears the flag so IfChatIsDisable lets messages through again.
                    ChatUtil.enablechat();
                    Bukkit.broadcastMessage(ChatColor.GOLD + "Chat++ >> " + ChatColor.GREEN + "The chat has been activated by "+ ChatColor.RED + player.getName());
                    player.closeInventory();
                }
            }
        }
    }

}
