/*
 * Cancels any click that lands in an inventory CustomInventory registered as locked; clicks in any
 * other inventory go through untouched.
 */
package com.seltevex.invui;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class CustomInventoryListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if (CustomInventory.isLocked(e.getClickedInventory())) {
            e.setCancelled(true);
        }
    }
}
