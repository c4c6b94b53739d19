// Stand-in for Minecraft's ServerboundChatPacket: a chat line sent by a player.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundChatPacket(String message) implements Packet {}
