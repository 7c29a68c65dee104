// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit;

/** The 1.9 ids of the materials this project and its start use, with their largest stack. */
public enum Material {
    AIR(0), STONE(1), DIRT(3), COBBLESTONE(4), WOOL(35), STAINED_GLASS_PANE(160), APPLE(260), DIAMOND(264),
    IRON_INGOT(265), GOLD_INGOT(266), DIAMOND_SWORD(276, 1), BREAD(297), EMERALD(388);

    private final int id;
    private final int maxStackSize;

    Material(int id) {
        this(id, 64);
    }

    Material(int id, int maxStackSize) {
        this.id = id;
        this.maxStackSize = maxStackSize;
    }

    public int getId() {
        return id;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }
}
