package com.seltevex.pluginwrapper;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

/**
 * Becomes the executor of the plugin.yml command of that name, which needs the given permission. A player's
 * command goes to run(Player, ...), the console's to run(ConsoleCommandSender, ...).
 */
public abstract class SpigotCommand implements CommandExecutor {

    public SpigotCommand(String name, String permission) {
        PluginCommand command = Bukkit.getPluginCommand(name);
        command.setExecutor(this);
        command.setPermission(permission);
    }

    public abstract boolean run(Player player, String[] args);

    public abstract boolean run(ConsoleCommandSender console, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            return run((Player) sender, args);
        }
        if (sender instanceof ConsoleCommandSender) {
            return run((ConsoleCommandSender) sender, args);
        }
        return false;
    }

    public Player getPlayer(String name) {
        return Bukkit.getPlayerExact(name);
    }
}
