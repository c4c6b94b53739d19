// Stand-in for Minecraft's Permissions, Permission and PermissionSet, by operator level.
package net.minecraft.server.permissions;

public final class Permissions {
    public static final Permission COMMANDS_GAMEMASTER = new Permission(2);

    public record Permission(int level) {}

    public record Set(int level) {
        public boolean hasPermission(Permission permission) { return level >= permission.level(); }
    }
}
