/* Stand-in for the Bukkit 1.8.8 API: the plug-ins by name, and their event handlers. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
    /** A plug-in's listener and one of its @EventHandler methods. */
    private static final class Handler {
        Plugin plugin;
        Listener listener;
        Method method;
    }

    /** The handlers of each event class, kept under its HandlerList. */
    private final Map<HandlerList, List<Handler>> handlers = new HashMap<HandlerList, List<Handler>>();

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Plugin[] getPlugins() {
        return plugins.values().toArray(new Plugin[0]);
    }

    public boolean isPluginEnabled(String name) {
        Plugin plugin = plugins.get(name);
        return plugin != null && plugin.isEnabled();
    }

    public void enablePlugin(Plugin plugin) {
        plugins.put(plugin.getName(), plugin);
        ((JavaPlugin) plugin).setEnabled(true);
    }

    /** Disables the plug-in and drops its tasks and event handlers. */
    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(false);
        // Only tasks and event handlers are dropped here; Bukkit also unregisters the plug-in's
        // services, which this stub's ServicesManager keeps.
        Bukkit.getServer().getScheduler().cancelTasks(plugin);
        for (List<Handler> list : handlers.values()) {
            for (Iterator<Handler> it = list.iterator(); it.hasNext();) {
                if (it.next().plugin == plugin) {
                    it.remove();
                }
            }
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are scanned here, whereas Bukkit also picks up declared non-public
        // @EventHandler methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                try {
                    HandlerList list = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
                    if (!handlers.containsKey(list)) {
                        handlers.put(list, new ArrayList<Handler>());
                    }
                    Handler handler = new Handler();
                    handler.plugin = plugin;
                    handler.listener = listener;
                    handler.method = method;
                    method.setAccessible(true);
                    handlers.get(list).add(handler);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("No handler list for " + method, e);
                }
            }
        }
    }

    public void callEvent(Event event) {
        List<Handler> list = handlers.get(event.getHandlers());
        // Handlers run in registration order, because this stub ignores the priority and
        // ignoreCancelled settings that Bukkit honours.
        for (Handler handler : list == null ? Collections.<Handler>emptyList() : list) {
            try {
                handler.method.invoke(handler.listener, event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
