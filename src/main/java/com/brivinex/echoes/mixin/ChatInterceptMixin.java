/*
 * Treats the chat phrase "please get me out of here" from a player in the Alpha Era as a plea. The
 * handler first moves to the server thread. It then loads the AlphaProgressTracker saved with the
 * overworld, traps the player if needed, and records the plea under the current day. Once the
 * tracker reports the escape condition, it releases the player through AlphaExitHandler. The
 * injection never cancels, so vanilla chat handling still runs.
 */
package com.brivinex.echoes.mixin;

import com.brivinex.echoes.corruption.AlphaExitHandler;
import com.brivinex.echoes.corruption.AlphaProgressTracker;
import com.brivinex.echoes.debug.DebugLogging;

import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts chat input from trapped players in the Alpha Era.
 */
@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ChatInterceptMixin {
    @Shadow public ServerPlayer player;

    @Inject(method = "handleChat", at = @At("HEAD"))
    private void echoes_interceptChat(ServerboundChatPacket packet, CallbackInfo ci) {
        if (player == null) return;

        // handleChat starts on the network thread, so the rest runs on the server thread, where
        // the game also handles the chat message itself.
        MinecraftServer server = player.level().getServer();
        if (server != null && !server.isSameThread()) {
            // The same method runs again on the server thread, so every check below sees
            // server-thread state. The network-thread call does nothing more.
            server.execute(() -> echoes_interceptChat(packet, ci));
            return;
        }

        String dim = player.level().dimension().identifier().toString();
        if (!dim.equals("echoes_of_the_void:alpha_era")) return;

        // Trimming and lower-casing let "  Please GET me out of here " match, but extra
        // punctuation or other wording does not.
        String message = packet.message().trim().toLowerCase();
        DebugLogging.debug(
                "Chat input from {} in Alpha Era: '{}' (pleaMatch={}).",
                player.getGameProfile().name(),
                message,
                message.equals("please get me out of here"));

        if (!message.equals("please get me out of here")) {
            return;
        }

        if (server == null) return;

        AlphaProgressTracker tracker = AlphaProgressTracker.getOrCreate(server.overworld().getDataStorage());

        // Initialize trap if not already trapped
        if (!tracker.isTrapped(player.getUUID())) {
            // A day is 24000 ticks, so a clock time of 50000 gives day 2.
            long currentDay = player.level().getOverworldClockTime() / 24000L;
            tracker.trapPlayer(player, 0.0, 0.0, 0.0, player.getYRot(), player.getXRot(), currentDay);
        }

        // Record the plea for today
        long currentDay = player.level().getOverworldClockTime() / 24000L;
        // The sizes before and after are logged as unique days, so a second plea on the same day
        // can leave them equal.
        int before = tracker.getOrCreate(player.getUUID()).daysWithPlea.size();
        tracker.recordPlea(player.getUUID(), currentDay);
        int after = tracker.getOrCreate(player.getUUID()).daysWithPlea.size();
        DebugLogging.info(
                "Plea input registered for {} on day {} (unique days: {} -> {}).",
                player.getGameProfile().name(),
                currentDay,
                before,
                after);

        // Check escape condition
        if (tracker.getOrCreate(player.getUUID()).hasMetEscapeCondition()) {
            AlphaExitHandler.releasePlayer(player, tracker);
        }
    }
}
