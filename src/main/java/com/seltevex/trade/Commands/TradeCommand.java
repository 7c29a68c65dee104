/*
 * Handles the trade command that pairs two online players. The first player to name the other
 * records a pending request and sends the other a clickable message. When the other runs the
 * command back naming the first, a Trade starts. Pending requests live in the static tradeRequests
 * map, which Trade and the quit listener also clear.
 */
package com.seltevex.trade.Commands;

import com.seltevex.chatlib.Chat.TextBuilder;
import com.seltevex.chatlib.Chat.a.Click;
import com.seltevex.pluginwrapper.SpigotCommand;
import com.seltevex.trade.Trade;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class TradeCommand extends SpigotCommand {

    /**
     * The key is the UUID of the player who asked, and the value holds the UUIDs of everyone that
     * player has asked and not yet traded with or been cleared from.
     */
    public static Map<UUID, Set<UUID>> tradeRequests = new HashMap<>();

    public TradeCommand(String name, String permission) {
        super(name, permission);
    }

    @Override
    public boolean run(Player player, String[] args) {
        if(args.length == 1) {
            String name = args[0];
            Player p2 = getPlayer(name);
            if(p2 != null) {
                if(p2.getUniqueId().equals(player.getUniqueId())) {
                    return false;
                }
                // True when p2 has already asked this player, so this call is the reply that opens
                // the trade.
                if(wantsToTrade(player, p2)) {
                    new Trade(player, p2);
                } else {
                    setWantsToTrade(player, p2);
                    // send message click
                    TextBuilder tb = new TextBuilder(player.getName() + " wants to trade. Click to accept.");
                    // Clicking makes p2 run the command naming the sender. That call finds the
                    // request just stored and starts the trade.
                    tb.dark_purple().click(Click.ClickAction.RUN_COMMAND, "/trade " + player.getName());
                    tb.send(p2);
                }
            }
        }
        return false;
    }

    @Override
    public boolean run(ConsoleCommandSender consoleCommandSender, String[] args) {
        return false;
    }

    public static void setDoesntWantToTrade(Player p, Player with) {
        Set<UUID> list = tradeRequests.get(p.getUniqueId());
        if(list != null) {
            list.remove(with.getUniqueId());
            if(list.size() > 0) {
                tradeRequests.put(p.getUniqueId(), list);
            }
        }
    }

    private boolean wantsToTrade(Player wants, Player toTrade) {
        Set<UUID> list = tradeRequests.get(toTrade.getUniqueId());
        if(list == null) {
            return false;
        } else {
            if(list.contains(wants.getUniqueId())) {
                return true;
            }
            return false;
        }
    }

    private void setWantsToTrade(Player wants, Player toTrade) {
        Set<UUID> list = new HashSet<>();
        if(tradeRequests.containsKey(wants.getUniqueId())) {
            list = tradeRequests.get(wants.getUniqueId());
        }
        list.add(toTrade.getUniqueId());
        tradeRequests.put(wants.getUniqueId(), list);
    }
}
