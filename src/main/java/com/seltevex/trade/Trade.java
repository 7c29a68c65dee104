/*
 * Holds one trade between two players: both windows, each side's offered stacks and the acceptance
 * flags. Both players map to the same Trade in the static trades map, which the listeners use to
 * find it. Setting either flag calls accept(), which hands items across once both flags are set.
 * cancelTrade returns whatever is left, unregisters both players and closes both windows.
 */
package com.seltevex.trade;

import com.seltevex.trade.Commands.TradeCommand;
import com.seltevex.trade.Inventories.TradeInventory;
import com.seltevex.trade.Inventories.TradeInventoryP2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Trade {

    public static Map<UUID, Trade> trades = new HashMap<>();
    private TradeInventory p1Inventory;
    private TradeInventoryP2 p2Inventory;
    private List<ItemStack> p1Items;
    private List<ItemStack> p2Items;
    public Player pl1;
    public Player pl2;
    private boolean p1Accepted;
    private boolean p2Accepted;

    public Trade(Player p1, Player p2) {
        this.p1Inventory = new TradeInventory(p1, p2);
        this.p2Inventory = p1Inventory.p2Inventory;
        this.pl1 = p1;
        this.pl2 = p2;
        p1Items = new ArrayList<>();
        p2Items = new ArrayList<>();
        p1Accepted = false;
        p2Accepted = false;
        trades.put(p1.getUniqueId(), this);
        trades.put(p2.getUniqueId(), this);
    }

    public void accept() {
        if(p1Accepted && p2Accepted) {
            for(ItemStack stack : p1Items) {
                give(pl2, stack);
            }
            // The lists are emptied before cancelTrade so it has nothing left to return to the
            // givers.
            p1Items.clear();
            for(ItemStack stack : p2Items) {
                give(pl1, stack);
            }
            p2Items.clear();
            cancelTrade();
        }
    }

    public void setP1Accepted(boolean p1Accepted) {
        this.p1Accepted = p1Accepted;
        accept();
    }

    public void setP2Accepted(boolean p2Accepted) {
        this.p2Accepted = p2Accepted;
        accept();
    }

    public void update() {
        // The two arrays are mirror images: p1Slots are columns 0-3 of rows 0-4, and p2Slots are
        // columns 8-5 of the same rows, each listed in fill order.
        int[] p1Slots = { 0, 1, 2, 3, 9, 10, 11, 12, 18, 19, 20, 21, 27, 28, 29, 30, 36, 37, 38, 39 };
        int[] p2Slots = { 8, 7, 6, 5, 17, 16, 15, 14, 26, 25, 24, 23, 35, 34, 33, 32, 44, 43, 42, 41 };
        // All 40 item slots are cleared first so the window shows exactly the current lists.
        for(int i : p1Slots) {
            p1Inventory.addItem(new ItemStack(Material.AIR), i);
        }
        for(int i : p2Slots) {
            p1Inventory.addItem(new ItemStack(Material.AIR), i);
        }
        int count = 0;
        for(ItemStack stack : getP1Items()) {
            p1Inventory.addItem(stack, p1Slots[count]);
            count++;
        }
        count = 0;
        for(ItemStack stack : getP2Items()) {
            p1Inventory.addItem(stack, p2Slots[count]);
            count++;
        }
        // The second window is rebuilt from the first on every update, so all drawing happens in
        // p1Inventory.
        p2Inventory.getBukkitInventory().setContents(Main.reverseInventory(p1Inventory.getBukkitInventory()));
    }

    public TradeInventoryP2 getP2Inventory() {
        return p2Inventory;
    }

    public TradeInventory getP1Inventory() {
        return p1Inventory;
    }

    public static Map<UUID, Trade> getTrades() {
        return trades;
    }

    public List<ItemStack> getP1Items() {
        return p1Items;
    }

    public List<ItemStack> getP2Items() {
        return p2Items;
    }

    public void cancelTrade() {
        for(ItemStack item : p1Items) {
            give(pl1, item);
        }
        for(ItemStack item : p2Items) {
            give(pl2, item);
        }
        // Both entries are removed before closeInventory, whose close events reach
        // ClickListener.onClose. With the entries gone, that handler does not call back into this
        // method.
        trades.remove(pl1.getUniqueId());
        trades.remove(pl2.getUniqueId());
        pl1.closeInventory();
        pl2.closeInventory();
        TradeCommand.setDoesntWantToTrade(pl1, pl2);
        TradeCommand.setDoesntWantToTrade(pl2, pl1);
    }

    /** Puts the stack into the player's inventory and drops at their feet what does not fit. */
    private static void give(Player player, ItemStack stack) {
        player.getInventory().addItem(stack).values().forEach(left -> player.getWorld().dropItem(player.getLocation(), left));
    }
}
