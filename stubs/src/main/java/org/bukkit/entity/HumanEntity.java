// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends InventoryHolder {

    String getName();

    UUID getUniqueId();

    World getWorld();

    Location getLocation();

    @Override
    PlayerInventory getInventory();

    void openInventory(Inventory inventory);

    void closeInventory();
}
