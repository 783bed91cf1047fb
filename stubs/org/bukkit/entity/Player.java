// Stand-in for the server API (Bukkit): a player on the server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    private boolean op;
    private Inventory openInventory;

    public Player(String name) {
        super(name);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** No plugin grants a permission, so a player holds one only while an operator. */
    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    /** Types a line: a command when it starts with a slash, else a chat message. */
    public void chat(String message) {
        if (message.startsWith("/")) {
            Bukkit.dispatchCommand(this, message.substring(1));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            Bukkit.broadcastMessage("<" + getName() + "> " + message);
        }
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(getName() + " opens menu " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                System.out.println("  " + slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName()
                        + " " + item.getItemMeta().getLore());
            }
        }
    }

    public void closeInventory() {
        if (openInventory != null) {
            System.out.println(getName() + " closes menu " + openInventory.getTitle());
            openInventory = null;
        }
    }
}
