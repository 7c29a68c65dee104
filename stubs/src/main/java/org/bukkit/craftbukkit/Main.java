// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The stand-in server's start: enables the plug-in that plugin.yml names, carries out one action a line from
 * standard input until its end (the README lists them), then disables the plug-in.
 */
public final class Main {

    public static final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static PluginManager pluginManager;
    private static JavaPlugin plugin;

    private static final ConsoleCommandSender CONSOLE = new ConsoleCommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    private Main() {
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                act(line);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("Not understood: " + line + " (" + e.getMessage() + ")");
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        plugin.onDisable();
    }

    /** A server with nobody online, and the plug-in of plugin.yml on the class path enabled. */
    public static void start() throws ReflectiveOperationException {
        players.clear();
        commands.clear();
        pluginManager = new PluginManager();
        // Reads plugin.yml from the class path and builds the main class directly, where the
        // server loads each plug-in jar from its plugins folder.
        Map<String, Object> description = new Yaml().load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString().toLowerCase(), new PluginCommand());
        }
        System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void act(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "":
                break;
            case "join":
                players.put(words[1].toLowerCase(), new CraftPlayer(words[1], Arrays.asList(words).subList(2, words.length)));
                System.out.println(words[1] + " joined the game");
                break;
            case "give":
                int amount = words.length > 3 ? Integer.parseInt(words[3]) : 1;
                player(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2].toUpperCase()), amount, (short) 0));
                break;
            case "click":
                CraftPlayer clicker = player(words[1]);
                Inventory clicked = words[2].equals("top") ? clicker.getOpenWindow() : clicker.getInventory();
                if (clicked == null) {
                    throw new IllegalArgumentException(words[1] + " has no window open");
                }
                InventoryClickEvent click = new InventoryClickEvent(clicker, clicked, Integer.parseInt(words[3]));
                pluginManager.callEvent(click);
                // An uncancelled click changes nothing here, where the server would pick up or
                // move the clicked item.
                if (click.isCancelled()) {
                    System.out.println("The click was cancelled");
                }
                break;
            case "close":
                player(words[1]).closeInventory();
                break;
            case "quit":
                pluginManager.callEvent(new PlayerQuitEvent(player(words[1])));
                players.remove(words[1].toLowerCase());
                System.out.println(words[1] + " left the game");
                break;
            case "show":
                CraftPlayer shown = player(words[1]);
                show(words[1] + " inventory", shown.getInventory());
                if (shown.getOpenWindow() != null) {
                    show(words[1] + " window " + shown.getOpenWindow().getTitle(), shown.getOpenWindow());
                }
                break;
            default:
                if (words.length < 2 || !words[1].startsWith("/")) {
                    throw new IllegalArgumentException("no such action");
                }
                CommandSender sender = words[0].equals("console") ? CONSOLE : player(words[0]);
                String label = words[1].substring(1);
                PluginCommand command = Bukkit.getPluginCommand(label);
                if (command == null) {
                    System.out.println("Unknown command " + words[1]);
                } else {
                    // A false result is dropped, so no usage message appears, where the server
                    // sends the command's usage.
                    command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
                }
        }
    }

    private static CraftPlayer player(String name) {
        CraftPlayer player = players.get(name.toLowerCase());
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /** Prints each slot that holds an item: slot, type:durability and amount. */
    private static void show(String label, Inventory inventory) {
        StringJoiner slots = new StringJoiner(", ");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                slots.add(slot + " " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount());
            }
        }
        System.out.println(label + ": " + slots);
    }
}
