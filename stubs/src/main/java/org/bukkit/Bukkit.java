// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private Bukkit() {
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return Main.players.values();
    }

    public static Player getPlayerExact(String name) {
        return Main.players.get(name.toLowerCase());
    }

    public static PluginManager getPluginManager() {
        return Main.pluginManager;
    }

    public static PluginCommand getPluginCommand(String name) {
        return Main.commands.get(name.toLowerCase());
    }

    /**
     * Takes any size, where the server rejects one that is not a multiple of 9.
     */
    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(holder, size, title);
    }
}
