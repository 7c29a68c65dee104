// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Consumer<Event>> handlers = new ArrayList<>();

    /** Each @EventHandler method of the listener gets the events that fit its parameter. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        invoke(method, listener, event);
                    }
                });
            }
        }
    }

    public void callEvent(Event event) {
        for (Consumer<Event> handler : new ArrayList<>(handlers)) {
            handler.accept(event);
        }
    }

    private static void invoke(Method method, Listener listener, Event event) {
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            // Rethrows, so later handlers miss the event, where the server logs the error and goes
            // on.
            throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
