// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** The 36 slots of a player's own inventory; its holder is the player. */
public class PlayerInventory extends Inventory {

    public PlayerInventory(HumanEntity player) {
        super(player, 36, "Inventory");
    }
}
