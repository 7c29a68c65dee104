/*
 * Plugin entry point. Enabling registers the inventory, click and quit listeners and the trade
 * command, and reverseInventory supplies the mirrored view used for the second player's window.
 */
package com.seltevex.trade;

import com.seltevex.invui.CustomInventoryListener;
import com.seltevex.pluginwrapper.SpigotPlugin;
import com.seltevex.trade.Commands.TradeCommand;
import com.seltevex.trade.Listeners.ClickListener;
import com.seltevex.trade.Listeners.QuitListener;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Main extends SpigotPlugin {
    @Override
    public void enable() {
        registerListeners(new CustomInventoryListener(), new ClickListener(), new QuitListener());
        new TradeCommand("trade", "trade.trade");
    }

    @Override
    public void disable() {

    }

    /**
     * Mirrors each row of nine left to right. For example, slot 12 in row 2 (slots 9-17) has count
     * 3 and lands in 17 - 3 = 14. The result always has 54 entries, whatever the input size.
     */
    public static ItemStack[] reverseInventory(Inventory original) {
        int size = original.getSize();
        int rows = size / 9;
        ItemStack[] oldContents = original.getContents();
        ItemStack[] newContents = new ItemStack[54];
        for (int row = 1; row <= rows; row++) {
            int count = 0;
            for (int i = (row * 9) - 9; i <= (row * 9) - 1; i++) {
                ItemStack item = oldContents[i];
                int slot = ((row * 9) - 1) - count;
                newContents[slot] = item;
                count++;
            }
        }
        return newContents;
    }
}
