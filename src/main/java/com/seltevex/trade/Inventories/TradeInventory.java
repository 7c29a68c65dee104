/*
 * Builds and opens the first player's 54-slot trade window, then creates the partner's mirrored
 * window from it.
 */
package com.seltevex.trade.Inventories;

import com.seltevex.invui.CustomInventory;
import com.seltevex.invui.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TradeInventory extends CustomInventory {

    public TradeInventoryP2 p2Inventory;

    public TradeInventory(Player tradingPlayer, Player tradingWith) {
        super("Trading with " + tradingWith.getName(), 54, true);
        ItemStack pane = new ItemBuilder(Material.STAINED_GLASS_PANE).data(14).name(" ").toItemStack();
        ItemStack woolRed = new ItemBuilder(Material.WOOL).data(14).name(ChatColor.AQUA + "Accept/Decline").toItemStack();
        for(int i = 45; i <= 53; i++) {
            addItem(woolRed, i);
        }
        // Column 4 of every row gets a pane. Slot 49 is also in the wool row, so the pane
        // overwrites it and leaves wool at 45-48 and 50-53.
        for(int i = 4; i < 54; i+=9) {
            addItem(pane, i);
        }
        open(tradingPlayer);
        // The partner's window is built last so it copies the finished layout.
        p2Inventory = new TradeInventoryP2(tradingWith, tradingPlayer, this);
    }

}
