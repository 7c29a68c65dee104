// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

public class NBTTagString extends NBTBase {

    final String data;

    public NBTTagString(String data) {
        this.data = data;
    }

    @Override
    public NBTBase clone() {
        return this;
    }

    @Override
    public String toString() {
        return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
