/*
 * Subclasses supply enable and disable, which the server reaches through onEnable and onDisable;
 * registerListeners hands each given listener to the plugin manager under this plugin.
 */
package com.seltevex.pluginwrapper;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class SpigotPlugin extends JavaPlugin {

    public abstract void enable();

    public abstract void disable();

    @Override
    public void onEnable() {
        enable();
    }

    @Override
    public void onDisable() {
        disable();
    }

    public void registerListeners(Listener... listeners) {
        for (Listener listener : listeners) {
            Bukkit.getPluginManager().registerEvents(listener, this);
        }
    }
}
