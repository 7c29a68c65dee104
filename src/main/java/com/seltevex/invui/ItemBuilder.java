/*
 * Collects item settings through chained calls and turns them into a Bukkit ItemStack with a
 * hand-built NBT tag. Each setter stores a value and returns the same builder; toItemStack reads
 * every field at call time, writes display, HideFlags, Unbreakable and custom string tags onto an
 * NMS copy, then adds enchantments and optional glow. Each toItemStack or giveTo call makes a
 * fresh stack, so one builder can be reused.
 */
package com.seltevex.invui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagList;
import net.minecraft.server.v1_9_R1.NBTTagString;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemBuilder {
    private Material material;
    private int amount;
    private short data;
    private String name;
    private String[] lore;
    private Map<Enchantment, Integer> enchants;
    private boolean hideFlags;
    private boolean unbreakable;
    private Map<String, String> customTags;
    private boolean looksEnchanted;

    public ItemBuilder(Material material) {
        this.material = material;
        this.enchants = new HashMap<>();
        this.hideFlags = false;
        this.amount = 1;
        this.data = 0;
        this.looksEnchanted = false;
        this.unbreakable = false;
        this.customTags = new HashMap<>();
    }

    public ItemBuilder looksEnchanted() {
        this.looksEnchanted = true;
        return this;
    }

    public ItemBuilder customTag(String key, String value) {
        this.customTags.put(key, value);
        return this;
    }

    public ItemBuilder amount(int amount) {
        this.amount = amount;
        return this;
    }

    /**
     * The int is cast to short, so values outside -32768 to 32767 wrap; 70000 becomes 4464.
     */
    public ItemBuilder data(int data) {
        this.data = (short)data;
        return this;
    }

    public ItemBuilder name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Keeps the given array itself, while lore(List) copies the list into a new array.
     */
    public ItemBuilder lore(String...lore) {
        this.lore = lore;
        return this;
    }

    public ItemBuilder lore(List<String> lore) {
        this.lore = lore.toArray(new String[lore.size()]);
        return this;
    }

    public ItemBuilder enchant(Enchantment enchant, Integer level) {
        this.enchants.put(enchant, level);
        return this;
    }

    public ItemBuilder unbreakable() {
        this.unbreakable = true;
        return this;
    }

    public ItemBuilder hideFlags() {
        this.hideFlags = true;
        return this;
    }

    /**
     * Builds a new stack on each call, so giving twice hands out two separate stacks.
     */
    public ItemBuilder giveTo(Player player) {
        player.getInventory().addItem(toItemStack());
        return this;
    }

    public ItemBuilder giveTo(Player player, int slot) {
        player.getInventory().setItem(slot, toItemStack());
        return this;
    }

    public ItemStack toItemStack() {
        ItemStack stack = new ItemStack(material, amount, data);
        net.minecraft.server.v1_9_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(stack);
        // A new compound replaces any tag the copied stack had, and a display compound is attached
        // even when neither name nor lore is set.
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagCompound display = new NBTTagCompound();
        tag.set("display", display);

        if (name != null) {
            // Name and each lore line start with ChatColor.RESET so they begin from default
            // formatting.
            display.setString("Name", ChatColor.RESET + name);
        }

        if (lore != null) {
            NBTTagList nbtLore = new NBTTagList();
            for (String s : lore)
                nbtLore.add(new NBTTagString(ChatColor.RESET + s));
            display.set("Lore", nbtLore);
        }
        if (hideFlags) {
            // 63 sets the six low bits of HideFlags.
            tag.setInt("HideFlags", 63);
        }
        if (unbreakable) {
            tag.setBoolean("Unbreakable", true);
        }

        // Custom tags are written as top-level strings after the built-in keys, so a key such as
        // display or Unbreakable replaces the value set above.
        for (Map.Entry<String, String> entry : customTags.entrySet()) {
                tag.setString(entry.getKey(), entry.getValue());
        }
        nmsStack.setTag(tag);
        // Enchantments go on the mirror after setTag so they land in the tag built above instead
        // of being replaced by it; addUnsafeEnchantment accepts levels and items outside the usual
        // limits.
        ItemStack craftStack = CraftItemStack.asCraftMirror(nmsStack);
        for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
            craftStack.addUnsafeEnchantment(entry.getKey(), entry.getValue());
        }
        // When looksEnchanted is set, the stack from EnchantGlow.addGlow is returned instead.
        return looksEnchanted ? EnchantGlow.addGlow(craftStack) : craftStack;
    }

    public Material getMaterial() {
        return material;
    }

    public int getAmount() {
        return amount;
    }

    public short getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String[] getLore() {
        return lore;
    }

    /**
     * Returns the live map, so changes to it affect later builds; getCustomTags behaves the same.
     */
    public Map<Enchantment, Integer> getEnchants() {
        return enchants;
    }

    public boolean isHideFlags() {
        return hideFlags;
    }

    public boolean isUnbreakable() {
        return unbreakable;
    }

    public Map<String, String> getCustomTags() {
        return customTags;
    }

    public boolean isLooksEnchanted() {
        return looksEnchanted;
    }

}
