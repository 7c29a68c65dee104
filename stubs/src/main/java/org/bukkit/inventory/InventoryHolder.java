// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.inventory;

public interface InventoryHolder {

    Inventory getInventory();
}
