// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/** The class that plugin.yml's main names; the server makes one and enables it. */
public abstract class JavaPlugin implements Plugin {

    public void onEnable() {
    }

    public void onDisable() {
    }
}
