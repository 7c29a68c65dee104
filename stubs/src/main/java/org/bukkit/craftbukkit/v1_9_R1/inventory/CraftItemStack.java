// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.craftbukkit.v1_9_R1.inventory;

import org.bukkit.inventory.ItemStack;

/** An item stack over a server stack: a mirror shares it, a copy does not. */
public final class CraftItemStack extends ItemStack {

    private CraftItemStack(net.minecraft.server.v1_9_R1.ItemStack handle) {
        super(handle);
    }

    public static net.minecraft.server.v1_9_R1.ItemStack asNMSCopy(ItemStack original) {
        return original.handle.copy();
    }

    public static CraftItemStack asCraftMirror(net.minecraft.server.v1_9_R1.ItemStack original) {
        return new CraftItemStack(original);
    }
}
