// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the very values it is given, in the order they were set. */
public class NBTTagCompound extends NBTBase {

    private final Map<String, NBTBase> map = new LinkedHashMap<>();

    public void set(String key, NBTBase value) {
        map.put(key, value);
    }

    public void setString(String key, String value) {
        set(key, new NBTTagString(value));
    }

    public void setInt(String key, int value) {
        set(key, new NBTTagInt(value));
    }

    /** Kept as the number 1 or 0. */
    public void setBoolean(String key, boolean value) {
        setInt(key, value ? 1 : 0);
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    /** What is not there reads as 0, "" or empty, as on the server. */
    public int getInt(String key) {
        return map.get(key) instanceof NBTTagInt ? ((NBTTagInt) map.get(key)).data : 0;
    }

    public String getString(String key) {
        return map.get(key) instanceof NBTTagString ? ((NBTTagString) map.get(key)).data : "";
    }

    public NBTTagCompound getCompound(String key) {
        return map.get(key) instanceof NBTTagCompound ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
    }

    public NBTTagList getList(String key) {
        return map.get(key) instanceof NBTTagList ? (NBTTagList) map.get(key) : new NBTTagList();
    }

    @Override
    public NBTBase clone() {
        NBTTagCompound copy = new NBTTagCompound();
        map.forEach((key, value) -> copy.set(key, value.clone()));
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        map.forEach((key, value) -> result.append(result.length() == 0 ? "" : ",").append(key).append(':').append(value));
        return "{" + result + "}";
    }
}
