/*
 * Drives a running trade from inventory clicks and closes. Every click by a player found in
 * Trade.trades is cancelled. A click on a wool slot flips that player's accept flag and recolors
 * their wool, and a click on an item in their own inventory moves it into the trade. Closing any
 * inventory while in a trade cancels it. Changes end with trade.update(), which redraws both
 * windows.
 */
package com.seltevex.trade.Listeners;

import com.seltevex.trade.Trade;

import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class ClickListener implements Listener {


    @EventHandler
    public void onClick(InventoryClickEvent e) {
        if(!(e.getWhoClicked() instanceof Player)) {
            return;
        }
        Player p = (Player)e.getWhoClicked();
        Trade trade = Trade.trades.get(p.getUniqueId());
        if(trade != null) {
            // Cancelling stops the item from moving by itself, because this listener moves items
            // through the trade's lists instead.
            e.setCancelled(true);
        } else {
            return;
        }
        if(e.getClickedInventory() != null) {
            if (p.getInventory().getHolder() != null) {
                // A click in an inventory with no holder is handled as a click in the trade
                // window.
                if (e.getClickedInventory().getHolder() == null) {
                    ItemStack stack = e.getCurrentItem();
                    if (stack != null) {
                        ItemStack clone = stack.clone();
                        // Slots 45-48 are the clicker's own wool on the left of the bottom row in
                        // either window, since the partner's view is mirrored.
                        if (e.getSlot() >= 45 && e.getSlot() <= 48) {
                            if(p.getUniqueId().equals(trade.pl1.getUniqueId())) {
                                // Data 14 is the red wool set by TradeInventory, so a click on it
                                // accepts and switches the wool to data 5. Any other value
                                // withdraws acceptance and switches it back to 14.
                                if (stack.getDurability() == 14) {
                                    clone.setDurability((short) 5);
                                    clone.getItemMeta().setDisplayName(ChatColor.AQUA + "Accept/Decline");
                                    trade.setP1Accepted(true);
                                } else {
                                    clone.setDurability((short) 14);
                                    clone.getItemMeta().setDisplayName(ChatColor.AQUA + "Accept/Decline");
                                    trade.setP1Accepted(false);
                                }
                                trade.getP1Inventory().getBukkitInventory().setItem(45, clone);
                                trade.getP1Inventory().getBukkitInventory().setItem(46, clone);
                                trade.getP1Inventory().getBukkitInventory().setItem(47, clone);
                                trade.getP1Inventory().getBukkitInventory().setItem(48, clone);
                            } else {
                                if (stack.getDurability() == 14) {
                                    clone.setDurability((short) 5);
                                    clone.getItemMeta().setDisplayName(ChatColor.AQUA + "Accept/Decline");
                                    trade.setP2Accepted(true);
                                } else {
                                    clone.setDurability((short) 14);
                                    clone.getItemMeta().setDisplayName(ChatColor.AQUA + "Accept/Decline");
                                    trade.setP2Accepted(false);
                                }
                                // The second player's wool is written into the first window at
                                // 50-53, the mirror of 48-45. It reaches the second player when
                                // update() copies the mirrored contents.
                                trade.getP1Inventory().getBukkitInventory().setItem(50, clone);
                                trade.getP1Inventory().getBukkitInventory().setItem(51, clone);
                                trade.getP1Inventory().getBukkitInventory().setItem(52, clone);
                                trade.getP1Inventory().getBukkitInventory().setItem(53, clone);
                            }
                            trade.update();
                        }
                    }
                } else if (e.getClickedInventory().getHolder() == p.getInventory().getHolder()) {
                    ItemStack stack = e.getCurrentItem();
                    if (stack != null) {
                        if (stack.getType().equals(Material.AIR)) {
                            return;
                        }
                        if (trade.pl1.getUniqueId().equals(p.getUniqueId())) {
                            // The cap of 20 matches the 20 slots update() has for each side.
                            if (trade.getP1Items().size() < 20) {
                                trade.getP1Items().add(stack);
                                // From here the stack is held in the trade list until accept or
                                // cancelTrade hands it out.
                                p.getInventory().removeItem(e.getCurrentItem());
                                trade.update();
                            }
                        } else {
                            if (trade.getP2Items().size() < 20) {
                                trade.getP2Items().add(stack);
                                p.getInventory().removeItem(e.getCurrentItem());
                                trade.update();
                            }
                        }
                    }
                }
            }
        }
    }


    @EventHandler
    public void onClose(InventoryCloseEvent e) {
        // Trade.cancelTrade removes both players from Trade.trades before closing their windows,
        // so the closes it triggers find no trade here and do not cancel again.
        Player p = (Player)e.getPlayer();
        UUID u = p.getUniqueId();
       if(Trade.trades.containsKey(u)) {
           Trade.trades.get(u).cancelTrade();
       }
    }
}
