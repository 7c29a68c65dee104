// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

/** The stand-in's one world: it has no blocks or entities, and says what is dropped where. */
public class World {

    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void dropItem(Location location, ItemStack item) {
        System.out.println("Dropped " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount() + " at " + location);
    }
}
