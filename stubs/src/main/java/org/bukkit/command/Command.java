// Stand-in for the Spigot/CraftBukkit 1.9 server: only what this project calls; not the real server.
package org.bukkit.command;

public abstract class Command {

    private String permission;

    public void setPermission(String permission) {
        this.permission = permission;
    }

    /** Says so and gives false when the sender lacks the command's permission. */
    public boolean testPermission(CommandSender sender) {
        if (permission == null || sender.hasPermission(permission)) {
            return true;
        }
        System.out.println(sender.getName() + " is refused: no permission " + permission);
        return false;
    }
}
