// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.permissions.*;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final Permissions.Set permissions;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, Permissions.Set permissions) { this.server = server; this.player = player; this.permissions = permissions; }

    public ServerPlayer getPlayer() { return player; }
    public Permissions.Set permissions() { return permissions; }
    /**
     * broadcastToAdmins is ignored; Minecraft also tells operators when it is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { send(message.get()); }
    public void sendFailure(Component message) { send(message); }
    private void send(Component message) { if (player != null) player.sendSystemMessage(message); else server.print(message.getString()); }
}
