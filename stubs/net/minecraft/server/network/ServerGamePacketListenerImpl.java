// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's chat and commands come in here; packets to the client are dropped.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    private final MinecraftServer server;
    public ServerPlayer player;

    public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) { this.server = server; this.player = player; player.connection = this; }

    public void handleChat(ServerboundChatPacket packet) { server.print("<" + player.getGameProfile().name() + "> " + packet.message()); }
    public void handleChatCommand(String command) { server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command); }
    public void send(Packet packet) {}
}
