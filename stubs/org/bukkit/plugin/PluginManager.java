// Stand-in for the server API (Bukkit): loads plugins from plugin.yml and hands events to their
// listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

    public Plugin loadPlugin(String descriptionFile) throws Exception {
        Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream(descriptionFile));
        PluginDescriptionFile description = new PluginDescriptionFile(yml);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.init(description);
        plugins.put(description.getName(), plugin);
        return plugin;
    }

    public void enablePlugin(Plugin plugin) {
        plugin.onEnable();
    }

    /** Disables the plugin, drops its listeners and unloads it. */
    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
        listeners.values().removeIf(owner -> owner == plugin);
        // Bukkit keeps a disabled plugin listed; this unloads it, so loading plugin.yml again
        // starts afresh.
        plugins.values().remove(plugin);
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Collection<JavaPlugin> getPlugins() {
        return plugins.values();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.put(listener, plugin);
    }

    public void callEvent(Event event) {
        for (Listener listener : listeners.keySet()) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A failing handler stops the event here; Bukkit logs the error and calls
                        // the remaining handlers.
                        throw new IllegalStateException("Could not pass the event", e);
                    }
                }
            }
        }
    }
}
