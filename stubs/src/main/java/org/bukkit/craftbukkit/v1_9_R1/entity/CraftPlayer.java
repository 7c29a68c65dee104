// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_9_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player with the permissions given when joining, and an offline-mode id made from the name, standing at the
 * world's spawn.
 */
public class CraftPlayer implements Player {

    private static final World WORLD = new World("world");

    private final String name;
    private final UUID uniqueId;
    private final List<String> permissions;
    private final PlayerInventory inventory;
    private final EntityPlayer handle;
    private Inventory openWindow;

    public CraftPlayer(String name, List<String> permissions) {
        this.name = name;
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.permissions = new ArrayList<>(permissions);
        this.inventory = new PlayerInventory(this);
        this.handle = new EntityPlayer(name);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public World getWorld() {
        return WORLD;
    }

    @Override
    public Location getLocation() {
        return new Location(WORLD, 0, 64, 0);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Stand-in only: the window open above the player's inventory, or null. */
    public Inventory getOpenWindow() {
        return openWindow;
    }

    /** Closes the window that is open first, as the server does. */
    @Override
    public void openInventory(Inventory window) {
        closeInventory();
        openWindow = window;
    }

    @Override
    public void closeInventory() {
        if (openWindow != null) {
            openWindow = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
        }
    }
}
