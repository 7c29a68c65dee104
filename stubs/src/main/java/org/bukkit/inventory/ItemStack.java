// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/** Keeps type, amount, damage and tag in a server item stack, as a craft item stack does. */
public class ItemStack implements Cloneable {

    /** Stand-in only: the server stack that holds this item's data. */
    public net.minecraft.server.v1_9_R1.ItemStack handle;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this(new net.minecraft.server.v1_9_R1.ItemStack(type, amount, damage));
    }

    protected ItemStack(net.minecraft.server.v1_9_R1.ItemStack handle) {
        this.handle = handle;
    }

    public Material getType() {
        return handle.item;
    }

    public int getTypeId() {
        return handle.item.getId();
    }

    public int getAmount() {
        return handle.count;
    }

    public void setAmount(int amount) {
        handle.count = amount;
    }

    public short getDurability() {
        return handle.damage;
    }

    public void setDurability(short durability) {
        handle.damage = durability;
    }

    public boolean isSimilar(ItemStack other) {
        return getType() == other.getType() && getDurability() == other.getDurability()
                && String.valueOf(handle.getTag()).equals(String.valueOf(other.handle.getTag()));
    }

    /** Null for air, as on the server; read from the tag's display compound. */
    public ItemMeta getItemMeta() {
        if (getType() == Material.AIR) {
            return null;
        }
        NBTTagCompound display = tag().getCompound("display");
        List<String> lore = null;
        if (display.hasKey("Lore")) {
            lore = new ArrayList<>();
            NBTTagList list = display.getList("Lore");
            for (int i = 0; i < list.size(); i++) {
                lore.add(list.getString(i));
            }
        }
        return new ItemMeta(display.getString("Name"), lore);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        Map<Enchantment, Integer> enchantments = new HashMap<>();
        NBTTagList list = tag().getList("ench");
        for (int i = 0; i < list.size(); i++) {
            // Only ids in this stub's enum map to an enchantment; others give a null key and share
            // it.
            enchantments.put(Enchantment.getById(list.get(i).getInt("id")), list.get(i).getInt("lvl"));
        }
        return enchantments;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        NBTTagCompound tag = tag();
        if (!tag.hasKey("ench")) {
            tag.set("ench", new NBTTagList());
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.setInt("id", enchantment.getId());
        entry.setInt("lvl", level);
        // Appends even when the id is listed, where the server changes that entry's level;
        // getEnchantments keeps the later one.
        tag.getList("ench").add(entry);
        handle.setTag(tag);
    }

    private NBTTagCompound tag() {
        return handle.getTag() == null ? new NBTTagCompound() : handle.getTag();
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.handle = handle.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
