// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

public abstract class NBTBase {

    /** A deep copy; the values that cannot change give themselves. */
    @Override
    public abstract NBTBase clone();
}
