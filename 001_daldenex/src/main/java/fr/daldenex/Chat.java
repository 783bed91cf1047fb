package fr.daldenex;

import fr.daldenex.cmd.CmdChat;
import fr.daldenex.events.IfChatIsDisable;
import fr.daldenex.events.InteractEvents;
import fr.daldenex.utils.ChatUtil;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Chat extends JavaPlugin {

    @Override
    public void onEnable() {
        super.onEnable();
        System.out.println("[#]==========< Chat++ >==========[#]");
        System.out.println("Version: 1.0");
        System.out.println("Web: https://plugin-site.example/");
        System.out.println("Plugin by SampleAuthor");



        // The flag starts as disabled, so this must run before the chat listener is registered or
        // chat begins blocked.
        ChatUtil.enablechat();
        PluginManager pm = Bukkit.getPluginManager();
        // getCommand returns null unless "chat" is declared in plugin.yml.
        this.getCommand("chat").setExecutor(new CmdChat());
        pm.registerEvents(new InteractEvents(), this);
        pm.registerEvents(new IfChatIsDisable(), this);

    }
    @Override
    public void onDisable() {
        super.onDisable();

    }
}
