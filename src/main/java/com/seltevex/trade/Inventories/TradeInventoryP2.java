/*
 * Opens the partner's trade window and fills it with each row of the first player's window
 * mirrored left to right, so each player sees their own side on the left.
 */
package com.seltevex.trade.Inventories;

import com.seltevex.invui.CustomInventory;
import com.seltevex.trade.Main;

import org.bukkit.entity.Player;

public class TradeInventoryP2 extends CustomInventory {

    public TradeInventoryP2(Player tradingPlayer, Player tradingWith, CustomInventory original) {
        super("Trading with " + tradingWith.getName(), 54, true);
        open(tradingPlayer);
        getBukkitInventory().setContents(Main.reverseInventory(original.getBukkitInventory()));
    }
}
