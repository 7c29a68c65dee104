// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/** Items by slot; a slot keeps its own copy of what is put there, and air is an empty slot. */
public class Inventory {

    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    public String getTitle() {
        return title;
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void setContents(ItemStack[] contents) {
        for (int slot = 0; slot < items.length; slot++) {
            setItem(slot, slot < contents.length ? contents[slot] : null);
        }
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /** Fills the stacks of similar items first, then empty slots; gives back what does not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int index = 0; index < add.length; index++) {
            ItemStack item = add[index];
            int amount = item.getAmount();
            for (int pass = 0; pass < 2; pass++) {
                for (int slot = 0; slot < items.length && amount > 0; slot++) {
                    ItemStack have = items[slot];
                    if (pass == 0 ? have != null && have.isSimilar(item) : have == null) {
                        int had = have == null ? 0 : have.getAmount();
                        int put = Math.min(amount, item.getType().getMaxStackSize() - had);
                        if (put > 0) {
                            items[slot] = withAmount(item, had + put);
                            amount -= put;
                        }
                    }
                }
            }
            if (amount > 0) {
                left.put(index, withAmount(item, amount));
            }
        }
        return left;
    }

    /** Takes the amount of each given item from the similar stacks, first slots first. */
    public void removeItem(ItemStack... remove) {
        for (ItemStack item : remove) {
            int amount = item.getAmount();
            for (int slot = 0; slot < items.length && amount > 0; slot++) {
                ItemStack have = items[slot];
                if (have != null && have.isSimilar(item)) {
                    int take = Math.min(amount, have.getAmount());
                    items[slot] = take == have.getAmount() ? null : withAmount(have, have.getAmount() - take);
                    amount -= take;
                }
            }
        }
    }

    private static ItemStack withAmount(ItemStack item, int amount) {
        ItemStack copy = item.clone();
        copy.setAmount(amount);
        return copy;
    }
}
