// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package net.minecraft.server.v1_9_R1;

/** Stands for the player's client: the console prints each chat message as it reaches the player. */
public class PlayerConnection {

    private final String name;

    PlayerConnection(String name) {
        this.name = name;
    }

    public void sendPacket(Packet packet) {
        if (packet instanceof PacketPlayOutChat) {
            System.out.println(name + " receives: " + ((PacketPlayOutChat) packet).message);
        }
    }
}
