/*
 * When a player leaves, this drops every request they made and cancels any trade they are in, so
 * the partner gets items back and the window closes.
 */
package com.seltevex.trade.Listeners;

import com.seltevex.trade.Commands.TradeCommand;
import com.seltevex.trade.Trade;

import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        UUID u = e.getPlayer().getUniqueId();
        TradeCommand.tradeRequests.remove(u);
        Trade trade = Trade.trades.get(u);
        if(trade != null) {
            trade.cancelTrade();
        }
    }
}
