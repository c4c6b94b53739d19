/*
 * Registers a /debug command tree for sources with gamemaster permission, with three subcommands
 * that drive the Alpha Era flow by hand for the player who runs them. herobrine asks the sighting
 * scheduler for a sighting. escape fills the player's plea set and releases them at once. plea
 * traps the player if needed, adds one plea and releases them at ten. escape and plea read the
 * shared tracker from the Overworld's data storage, every reply goes through send, and each branch
 * returns 1 on success and 0 when it refuses.
 */
package com.brivinex.echoes.debug;

import com.brivinex.echoes.corruption.AlphaExitHandler;
import com.brivinex.echoes.corruption.AlphaProgressTracker;
import com.brivinex.echoes.herobrine.HerobrineSightingScheduler;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public final class DebugCommands {

    private DebugCommands() {
    }

    public static void register(
            CommandDispatcher<CommandSourceStack> dispatcher,
            CommandBuildContext buildContext,
            Commands.CommandSelection selection
    ) {
        var root = Commands.literal("debug")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER));

        root.then(Commands.literal("herobrine")
                .executes(context -> {
                    // getPlayer returns null for a source that is not a player, such as the
                    // console, so each branch checks this before using the player.
                    if (context.getSource().getPlayer() == null) {
                        send(context.getSource(), "Run this command as a player in Alpha Era.");
                        return 0;
                    }
                    boolean triggered = HerobrineSightingScheduler.trigger(context.getSource().getPlayer());
                    send(context.getSource(), triggered
                            ? "Triggered a Herobrine sighting."
                            : "Enter echoes_of_the_void:alpha_era first.");
                    // The command result is 1 only when the scheduler reports that a sighting was
                    // triggered.
                    return triggered ? 1 : 0;
                }));

        root.then(Commands.literal("escape")
                .executes(context -> {
                    if (context.getSource().getPlayer() == null) {
                        send(context.getSource(), "Run this command as a player.");
                        return 0;
                    }
                    var player = context.getSource().getPlayer();
                    AlphaProgressTracker tracker = AlphaProgressTracker.getOrCreate(
                            player.level().getServer().overworld().getDataStorage());

                    // Force escape condition by adding 10 fake plea days
                    for (long d = 0; d < 10; d++) {
                        // Days 0 to 9 are added, so the set holds at least ten distinct days
                        // whatever it held before; this path does not check that the player was
                        // trapped.
                        tracker.recordPlea(player.getUUID(), d);
                    }
                    // Clears the trapped flag and teleports the player to the stored Overworld
                    // position, or to world spawn when the stored Y is not above 1.0.
                    AlphaExitHandler.releasePlayer(player, tracker);
                    send(context.getSource(), "Triggered Alpha escape.");
                    return 1;
                }));

        root.then(Commands.literal("plea")
                .executes(context -> {
                    if (context.getSource().getPlayer() == null) {
                        send(context.getSource(), "Run this command as a player.");
                        return 0;
                    }
                    var player = context.getSource().getPlayer();
                    String dim = player.level().dimension().identifier().toString();
                    // Compares the full namespaced id of the player's current dimension as a
                    // string.
                    if (!dim.equals("echoes_of_the_void:alpha_era")) {
                        send(context.getSource(), "Enter echoes_of_the_void:alpha_era first.");
                        return 0;
                    }

                    AlphaProgressTracker tracker = AlphaProgressTracker.getOrCreate(
                            player.level().getServer().overworld().getDataStorage());

                    // Auto-trap if not already trapped
                    long currentDay = player.level().getOverworldClockTime() / 24000L;
                    // A game day is 24000 ticks, so a clock time of 50000 gives day 2. The trap
                    // stores 0, 0, 0 as the Overworld position; Y 0 fails the exit handler's
                    // above-1.0 test, so a player trapped here is released at world spawn.
                    if (!tracker.isTrapped(player.getUUID())) {
                        tracker.trapPlayer(player, 0, 0, 0,
                                player.getYRot(), player.getXRot(), currentDay);
                    }

                    // Record a plea
                    int before = tracker.getOrCreate(player.getUUID()).daysWithPlea.size();
                    // The day key starts at the set's size and moves up past any day already in
                    // the set, so every call adds one entry. For example, {0,1,2} gets 3 added and
                    // {2,3} gets 4.
                    long day = before;
                    while (tracker.getOrCreate(player.getUUID()).daysWithPlea.contains(day)) day++;
                    tracker.recordPlea(player.getUUID(), day); // new "day" each time
                    // The count includes the plea just added, so the reply shows progress after
                    // this call.
                    int count = tracker.getOrCreate(player.getUUID()).daysWithPlea.size();

                    send(context.getSource(), "Recorded plea (" + count + "/10 days).");

                    // On the tenth distinct day the player is released within this same command; a
                    // later plea in the Alpha Era traps them again and clears the set.
                    if (tracker.getOrCreate(player.getUUID()).hasMetEscapeCondition()) {
                        AlphaExitHandler.releasePlayer(player, tracker);
                    }
                    return 1;
                }));

        dispatcher.register(root);
    }

    private static void send(CommandSourceStack source, String message) {
        // Passing false keeps the reply from being broadcast to other operators.
        source.sendSuccess(() -> Component.literal("[Echoes Debug] " + message), false);
    }
}
