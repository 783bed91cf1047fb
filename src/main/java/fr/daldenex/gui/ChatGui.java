/*
 * Builds and shows the Chat++ menu: a nine-slot inventory titled in gold with a book in slot 0, a
 * lava bucket in slot 4 and a water bucket in slot 8, each given a display name and three lore
 * lines. InteractEvents finds this menu by its title and acts on each item by its material, so the
 * title and materials here must stay in step with it.
 */
package fr.daldenex.gui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChatGui {

    public static void openChatGui(Player player){
        ArrayList<String> loreclear = new ArrayList<>();
        ArrayList<String> loredes = new ArrayList<>();
        ArrayList<String> loreac = new ArrayList<>();

        // A new inventory with no holder is made on every call, so players never share one menu.
        Inventory menu = Bukkit.createInventory(null, 9, ChatColor.GOLD + "Chat++");

        ItemStack clean = new ItemStack((Material.BOOK));
        ItemMeta cleanm = clean.getItemMeta();

        cleanm.setDisplayName(ChatColor.DARK_BLUE + "Clear Chat");
        loreclear.add(ChatColor.GRAY + "Description: ");
        loreclear.add(ChatColor.WHITE + "To erase the entire cat.");
        loreclear.add(ChatColor.GRAY + "(Right-Click)");

        cleanm.setLore(loreclear);
        // The meta is edited apart from the stack, so it only shows once written back here.
        clean.setItemMeta(cleanm);

        ItemStack des = new ItemStack((Material.LAVA_BUCKET));
        ItemMeta desm = des.getItemMeta();

        desm.setDisplayName("Disable Chat");
        loredes.add(ChatColor.GRAY + "Description: ");
        loredes.add(ChatColor.WHITE + "To disable chat.");
        loredes.add(ChatColor.GRAY + "(Right-Click)");

        desm.setLore(loredes);
        des.setItemMeta(desm);

        ItemStack ac = new ItemStack((Material.WATER_BUCKET));
        ItemMeta acm = ac.getItemMeta();

        acm.setDisplayName("Activate Chat");
        loreac.add(ChatColor.GRAY + "Description: ");
        loreac.add(ChatColor.WHITE + "To activate chat.");
        loreac.add(ChatColor.GRAY + "(Right-Click)");

        acm.setLore(loreac);
        ac.setItemMeta(acm);

        menu.setItem(0, clean);
        menu.setItem(4, des);
        menu.setItem(8, ac);
        player.openInventory(menu);


    }

}
