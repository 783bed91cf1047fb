/*
 * Bukkit plugin entry point: on enable it starts an update check, prints a console banner,
 * switches chat on through ChatUtil, binds the "chat" command to CmdChat and registers the two
 * event listeners.
 */
package fr.daldenex;

import fr.daldenex.cmd.CmdChat;
import fr.daldenex.events.IfChatIsDisable;
import fr.daldenex.events.InteractEvents;
import fr.daldenex.utils.ChatUtil;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Chat extends JavaPlugin {

    @Override
    public void onEnable(){
        super.onEnable();
        try {
            // An IOException from building Update is only printed, so a failed update check does
            // not stop the plugin from enabling.
            new Update(this, 41897);
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("[#]==========< Chat++ >==========[#]");
        System.out.println("Version: 1.0");
        System.out.println("Web: https://plugin-site.example/");
        System.out.println("Plugin by PluginAuthor");

        ChatUtil.enablechat();

        //cmd//
        PluginManager pm = Bukkit.getPluginManager();
        // The "chat" command must be declared in the plugin descriptor, otherwise getCommand
        // returns null here.
        this.getCommand("chat").setExecutor(new CmdChat());

        //event//
        pm.registerEvents(new InteractEvents(), this);
        pm.registerEvents(new IfChatIsDisable(), this);


        this.getConfig().options().copyDefaults(true);

    }
    @Override
    public void onDisable(){
        super.onDisable();
    }


}
