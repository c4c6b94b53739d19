// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
    private final MinecraftServer server;
    public ServerPlayer player;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) { this.server = server; this.player = player; player.connection = this; }

    public void handleChat(ServerboundChatPacket packet) { server.execute(() -> server.print("<" + player.getGameProfile().name() + "> " + packet.message())); }
    public void handleChatCommand(String command) { server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command); }
    /**
     * Packets are dropped here, while Minecraft's listener sends them to the client.
     */
    public void send(Object packet) {}
}
