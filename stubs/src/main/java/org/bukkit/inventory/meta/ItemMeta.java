// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.inventory.meta;

import java.util.List;

/** A copy of an item's display name and lore: changing it leaves the item as it is. */
public class ItemMeta {

    private String displayName;
    private final List<String> lore;

    public ItemMeta(String displayName, List<String> lore) {
        this.displayName = displayName;
        this.lore = lore;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getLore() {
        return lore;
    }
}
