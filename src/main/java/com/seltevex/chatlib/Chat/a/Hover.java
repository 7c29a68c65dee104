/*
 * Describes a chat hover event as an action string and a value string and renders them as the
 * hoverEvent JSON member. Constructors turn text, a Statistic, an Achievement or a Bukkit
 * ItemStack into that pair; the item path builds HEnchant, HDisplay, HEnchantList and HNbt objects
 * and serialises them through HItem.
 */
package com.seltevex.chatlib.Chat.a;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.seltevex.chatlib.Chat.TextBuilder;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class Hover {

    public enum Action {
        SHOW_TEXT, SHOW_ITEM, SHOW_ACHIEVEMENT, SHOW_STATISTIC;

        /**
         * SHOW_STATISTIC yields the same text as SHOW_ACHIEVEMENT, so statistic hovers are sent as
         * show_achievement; other constants yield their lower-cased name, such as show_item.
         */
        public String getText() {
            if (this == SHOW_STATISTIC)
                return SHOW_ACHIEVEMENT.name().toLowerCase();
            return name().toLowerCase();
        }
    }

    private String action;
    private String value;

    public Hover(String text) {
        this.action = Action.SHOW_TEXT.getText();
        this.value = text;
    }

    public Hover(Action action, String value) {
        this.action = action.getText();
        this.value = value;
    }

    public Hover(Statistic statistic) {
        this.action = Action.SHOW_STATISTIC.getText();
        this.value = statistic.getStatisticId();
    }

    public Hover(Achievement achievement) {
        this.action = Action.SHOW_ACHIEVEMENT.getText();
        this.value = achievement.getAchievementId();
    }

    /**
     * Enchantments become id and level pairs; the ench list is passed to HNbt only when at least
     * one exists, so an unenchanted item renders without ench.
     */
    public Hover(ItemStack stack) {
        List<HEnchant> enchants = new ArrayList<>();
        if(stack.getEnchantments() != null)
            enchants.addAll(stack.getEnchantments().entrySet().stream().map(s -> new HEnchant(s.getKey().getId(), s.getValue())).collect(Collectors.toList()));
        // The internal item name goes through format before & colour codes are translated; a stack
        // of 3 appends " x3", a single item gets no suffix.
        String name = ChatColor.translateAlternateColorCodes('&', format(getName(stack)));
        List<String> lore = new ArrayList<>();
        if(stack.getAmount() > 1) name += " x" + stack.getAmount();
        // Lore colours are stripped; if getItemMeta or getLore returns null, the
        // NullPointerException is swallowed and lore stays empty, rendering as Lore:[].
        try {
            lore = stack.getItemMeta().getLore().stream().map(ChatColor::stripColor).collect(Collectors.toList());
        } catch (NullPointerException e) {
            // item has no meta or no lore
        }
        HDisplay display = new HDisplay(name, lore);
        HEnchantList enchantList = new HEnchantList(enchants);
        HNbt nbt = new HNbt(enchants.size() > 0 ? enchantList : null, display);
        this.action = Action.SHOW_ITEM.getText();
        this.value = new HItem(stack.getTypeId(), nbt).toString();
    }

    /**
     * Produces a JSON member without surrounding braces, such as
     * "hoverEvent":{"action":"show_text","value":"..."}; only the value is escaped, so the nested
     * item tag fits inside a JSON string.
     */
    public String toString() {
        return "\"hoverEvent\":{\"action\":\"" + getAction() + "\",\"value\":\"" + TextBuilder.escape(getValue()) + "\"}";
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    /**
     * Turns an underscore-separated name into capitalised words joined by spaces, for example
     * "DIAMOND_SWORD" becomes "Diamond Sword" and "stone" becomes "Stone".
     */
    public String format(String str) {
        if(!str.contains("_")) return capitalize(str);
        String[] strings = str.split("_");
        String toReturn = "";
        for(String s : strings) {
            s = capitalize(s);
            toReturn += toReturn.equalsIgnoreCase("") ? s : " " + s;
        }
        return toReturn;
    }
    /**
     * Needs at least one character: substring(0, 1) throws StringIndexOutOfBoundsException on an
     * empty string.
     */
    public String capitalize(String str) {
        String start = str.substring(0, 1).toUpperCase();
        String end = str.substring(1).toLowerCase();
        return start + end;
    }
    private String getName(ItemStack item) {
        return CraftItemStack.asNMSCopy(item).getName();
    }
}
