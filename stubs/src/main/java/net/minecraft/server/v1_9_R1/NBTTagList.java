// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {

    private final List<NBTBase> list = new ArrayList<>();

    public void add(NBTBase value) {
        list.add(value);
    }

    public int size() {
        return list.size();
    }

    /**
     * Here a bad index or a non-compound element throws; the 1.9 server returns an empty compound.
     */
    public NBTTagCompound get(int i) {
        return (NBTTagCompound) list.get(i);
    }

    public String getString(int i) {
        return ((NBTTagString) list.get(i)).data;
    }

    @Override
    public NBTBase clone() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase value : list) {
            copy.add(value.clone());
        }
        return copy;
    }

    @Override
    public String toString() {
        return list.toString().replace(", ", ",");
    }
}
