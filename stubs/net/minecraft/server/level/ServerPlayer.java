// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.server.permissions.*;
import net.minecraft.world.entity.player.*;

/**
 * Unlike Minecraft, where system messages reach the player's client, this stub prints them through
 * the server, and each player starts at permission level 4.
 */
public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    public int permissionLevel = 4;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }

    @Override public void tick() {
        super.tick();
        if (containerMenu != null && !containerMenu.stillValid(this)) { containerMenu = null; server.print("Menu closed"); }
    }

    @Override public ServerLevel level() { return (ServerLevel) super.level(); }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(server, this, new Permissions.Set(permissionLevel)); }
    @Override public void sendSystemMessage(Component message) { server.print(message.getString()); }
}
