package com.seltevex.invui;

import net.minecraft.server.v1_9_R1.NBTTagCompound;
import net.minecraft.server.v1_9_R1.NBTTagList;

import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class EnchantGlow {

    /**
     * Gives a copy of the stack that shows the enchantment glint: an item with no enchantment gets an empty
     * enchantment list. Its other tags are kept.
     */
    public static ItemStack addGlow(ItemStack stack) {
        net.minecraft.server.v1_9_R1.ItemStack nmsStack = CraftItemStack.asNMSCopy(stack);
        NBTTagCompound tag = nmsStack.getTag() != null ? nmsStack.getTag() : new NBTTagCompound();
        if (!tag.hasKey("ench")) {
            tag.set("ench", new NBTTagList());
        }
        nmsStack.setTag(tag);
        return CraftItemStack.asCraftMirror(nmsStack);
    }
}
