// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

import org.bukkit.Material;

public final class ItemStack {

    public final Material item;
    public int count;
    public short damage;
    private NBTTagCompound tag;

    public ItemStack(Material item, int count, short damage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    public NBTTagCompound getTag() {
        return tag;
    }

    public void setTag(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** The display name, or else the material's name. */
    public String getName() {
        String name = tag == null ? "" : tag.getCompound("display").getString("Name");
        return name.isEmpty() ? item.name() : name;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count, damage);
        copy.tag = tag == null ? null : (NBTTagCompound) tag.clone();
        return copy;
    }
}
