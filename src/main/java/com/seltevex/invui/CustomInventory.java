package com.seltevex.invui;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A window with no holder, so listeners can tell it from a player's own inventory. When locked, players cannot
 * take or place items in it (CustomInventoryListener cancels their clicks).
 */
public class CustomInventory {

    private static final Set<Inventory> lockedInventories = Collections.newSetFromMap(new WeakHashMap<>());
    private Inventory inventory;

    public CustomInventory(String title, int size, boolean locked) {
        this.inventory = Bukkit.createInventory(null, size, title);
        if (locked) {
            lockedInventories.add(inventory);
        }
    }

    public void addItem(ItemStack item, int slot) {
        inventory.setItem(slot, item);
    }

    public void open(Player player) {
        player.openInventory(inventory);
    }

    public Inventory getBukkitInventory() {
        return inventory;
    }

    static boolean isLocked(Inventory inventory) {
        return lockedInventories.contains(inventory);
    }
}
