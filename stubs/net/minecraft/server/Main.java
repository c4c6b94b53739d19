// Stand-in for the game's start: loads the mod, starts client and server, plays one player from console lines.
package net.minecraft.server;

import static java.nio.charset.StandardCharsets.UTF_8;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.mojang.authlib.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.loader.impl.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.portal.*;
import net.minecraft.world.phys.*;

public class Main {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final PrintStream out = new PrintStream(buffer, true, UTF_8);
    private final MinecraftServer server;

    public Main(Path worldFolder) {
        FabricLoaderImpl.load();
        Minecraft.start(out);
        server = new MinecraftServer(worldFolder, out);
        server.getPlayerList().placeNewPlayer(new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(UTF_8)), "Player"));
        Minecraft.getInstance().follow(player());
    }

    /**
     * Takes the world folder as its only argument and plays console lines, unlike Minecraft's
     * server main, which parses options and starts a dedicated server.
     */
    public static void main(String[] args) throws IOException {
        Main game = new Main(Path.of(args.length > 0 ? args[0] : "run/world"));
        System.out.print(game.output());
        System.out.println("Ready.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) System.out.print(game.run(line));
        System.out.print(game.run("stop"));
    }

    public MinecraftServer server() { return server; }
    public ServerPlayer player() { return server.getPlayerList().getPlayers().get(0); }
    public String output() { String text = buffer.toString(UTF_8); buffer.reset(); return text; }

    public String run(String line) {
        try {
            execute(line);
            server.runAllTasks();
        } catch (RuntimeException e) {
            out.println("Error: " + e);
        }
        Minecraft.getInstance().follow(player());
        return output();
    }

    private void execute(String line) {
        String[] a = line.trim().split("\\s+");
        ServerPlayer player = player();
        ServerLevel level = player.level();
        switch (a[0]) {
            case "" -> {}
            case "stop" -> { server.stop(); out.println("Saved."); }
            case "server" -> server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim().substring(6).trim());
            // Time passes only through this command; Minecraft's server ticks twenty times a
            // second on its own.
            case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) server.tickServer(); out.println("Day time " + server.getDayTime()); }
            case "tp" -> {
                ServerLevel to = a.length > 4 ? server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(a[4]))) : level;
                player.teleport(new TeleportTransition(Objects.requireNonNull(to, "no such dimension"), new Vec3(d(a[1]), d(a[2]), d(a[3])), Vec3.ZERO, player.getYRot(), player.getXRot(), TeleportTransition.DO_NOTHING));
                player.checkInsideBlocks();
                where();
            }
            case "look" -> { player.setYRot((float) d(a[1])); player.setXRot((float) d(a[2])); where(); }
            case "where" -> where();
            case "permission" -> { player.permissionLevel = Integer.parseInt(a[1]); out.println("Permission level " + a[1]); }
            case "place" -> { level.setBlock(pos(a, 2), block(a[1]).defaultBlockState(), 3); describe(level, pos(a, 2)); }
            case "block" -> describe(level, pos(a, 1));
            case "use" -> {
                Item item = item(a[1]);
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
                BlockHitResult hit = new BlockHitResult(new Vec3(d(a[2]) + 0.5, d(a[3]) + 1, d(a[4]) + 0.5), pos(a, 2));
                InteractionResult result = InteractionResult.PASS;
                for (UseBlockCallback callback : UseBlockCallback.EVENT.listeners()) if ((result = callback.interact(player, level, InteractionHand.MAIN_HAND, hit)) != InteractionResult.PASS) break;
                // Skips the block's useItemOn and the sneaking check that Minecraft runs before
                // useWithoutItem.
                if (result == InteractionResult.PASS) result = level.getBlockState(hit.getBlockPos()).useWithoutItem(level, player, hit);
                if (result == InteractionResult.PASS) result = item.useOn(level, player, hit);
                out.println("Used " + item + ": " + result);
            }
            case "column" -> {
                String run = null;
                int top = level.getMaxY();
                for (int y = level.getMaxY(); y >= level.getMinY() - 1; y--) {
                    String block = y < level.getMinY() ? null : level.getBlockState(new BlockPos((int) d(a[1]), y, (int) d(a[2]))).toString();
                    if (Objects.equals(block, run)) continue;
                    if (run != null) out.println((top == y + 1 ? "" + top : top + ".." + (y + 1)) + " " + run);
                    run = block;
                    top = y;
                }
            }
            case "entities" -> level.getAllEntities().forEach(e -> out.printf(Locale.ROOT, "#%d %s at %.2f %.2f %.2f rotation %.1f %.1f%n", e.getId(), e.getType(), e.getX(), e.getY(), e.getZ(), e.getYRot(), e.getXRot()));
            // Sets health directly, skipping the damage sources and armor that Minecraft's hurt
            // goes through.
            case "hurt" -> { player.setHealth(player.getHealth() - (float) d(a[1])); where(); }
            case "eat" -> {
                ItemStack stack = new ItemStack(item(a[1]));
                FoodProperties food = stack.get(DataComponents.FOOD);
                if (food == null || !player.canEat(food.canAlwaysEat())) { out.println("Cannot eat " + a[1]); return; }
                // The item is finished at once and the duration only reported, while Minecraft
                // makes the player keep using it for that many ticks.
                int ticks = stack.getUseDuration(player);
                stack.getItem().finishUsingItem(stack, level, player);
                out.println("Ate " + a[1] + " in " + ticks + " ticks");
                where();
            }
            case "sprint" -> { player.setSprinting(true); out.printf(Locale.ROOT, "Sprinting: %s, speed %.2f%n", player.isSprinting(), player.getAttributeValue(Attributes.MOVEMENT_SPEED)); }
            case "attack" -> { out.println("Attack strength " + player.getAttackStrengthScale(0.5f)); player.resetAttackStrengthTicker(); }
            case "craft" -> {
                CraftingMenu menu = new CraftingMenu(1, player);
                for (int i = 1; i < a.length; i++) menu.craftSlots.setItem(i - 1, new ItemStack(item(a[i])));
                menu.slotsChanged();
                out.println("Result: " + menu.resultSlots.getItem(0));
            }
            case "die" -> { server.getPlayerList().respawn(player, false, Entity.RemovalReason.KILLED); where(); }
            case "tabs" -> BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> { if (tab.shouldDisplay()) out.println(BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab)); });
            case "tab" -> {
                CreativeModeTab tab = Objects.requireNonNull(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(a[1])), "no such tab");
                out.println(tab.getDisplayName().getString());
                tab.getDisplayItems().forEach(stack -> out.println(stack.getItem()));
            }
            case "frame" -> Minecraft.getInstance().renderFrame().forEach(out::println);
            default -> {
                if (line.startsWith("/")) player.connection.handleChatCommand(line.substring(1));
                else network(() -> player.connection.handleChat(new ServerboundChatPacket(line)));
            }
        }
    }

    /** Chat packets are handled on the connection's network thread, as in the game. */
    private static void network(Runnable handler) {
        Thread thread = new Thread(handler, "Netty Server IO");
        thread.start();
        try { thread.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    private void where() {
        ServerPlayer p = player();
        out.printf(Locale.ROOT, "%s at %.2f %.2f %.2f rotation %.1f %.1f, health %.1f, food %d%n", p.level().dimension().identifier(), p.getX(), p.getY(), p.getZ(), p.getYRot(), p.getXRot(), p.getHealth(), p.getFoodData().getFoodLevel());
    }

    private void describe(ServerLevel level, BlockPos pos) { out.println(pos + " " + level.getBlockState(pos) + (level.getBlockEntity(pos) != null ? " with " + level.getBlockEntity(pos) : "")); }
    private static double d(String number) { return Double.parseDouble(number); }
    private static BlockPos pos(String[] a, int from) { return BlockPos.containing(d(a[from]), d(a[from + 1]), d(a[from + 2])); }
    private static Block block(String id) { return Objects.requireNonNull(BuiltInRegistries.BLOCK.getValue(Identifier.parse(id)), "no such block"); }
    private static Item item(String id) { return Objects.requireNonNull(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)), "no such item"); }
}
