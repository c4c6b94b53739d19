package com.brivinex.echoes.block;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Lights an Alpha portal when flint and steel is used on the bottom of a closed frame of
 * ALPHA_PORTAL_FRAME, shaped like a nether portal frame: an air interior at least 2 wide and 3
 * high, along x or z. The frame's corners are not needed.
 */
public final class AlphaPortalActivator {
    private static final int MAX_SIZE = 21;

    private AlphaPortalActivator() {
    }

    public static void register() {
        UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> {
            if (level.isClientSide() || !player.getItemInHand(hand).is(Items.FLINT_AND_STEEL) || !isFrame(level, hitResult.getBlockPos())) {
                return InteractionResult.PASS;
            }
            // The interior starts on top of the frame block that was used.
            BlockPos inside = hitResult.getBlockPos().above();
            return tryLight(level, inside, 1, 0) || tryLight(level, inside, 0, 1) ? InteractionResult.SUCCESS : InteractionResult.PASS;
        });
    }

    private static boolean isFrame(Level level, BlockPos pos) {
        return level.getBlockState(pos).is(EchoesBlocks.ALPHA_PORTAL_FRAME);
    }

    private static boolean isAir(Level level, BlockPos pos) {
        return level.getBlockState(pos).isAir();
    }

    /**
     * dx and dz give the direction the frame runs in. The interior is filled only when all of it
     * is air and every frame block around it is in place.
     */
    private static boolean tryLight(Level level, BlockPos inside, int dx, int dz) {
        BlockPos corner = inside;
        for (int i = 0; i < MAX_SIZE && isAir(level, corner.offset(-dx, 0, -dz)); i++) corner = corner.offset(-dx, 0, -dz);
        int width = 0;
        while (width <= MAX_SIZE && isAir(level, corner.offset(dx * width, 0, dz * width))) width++;
        if (width < 2 || width > MAX_SIZE) return false;

        // Rows go up until one is all frame, the top; each row below it must be air between two frame sides.
        int height = 0;
        for (;; height++) {
            if (height > MAX_SIZE) return false;
            BlockPos row = corner.offset(0, height, 0);
            boolean top = true;
            for (int i = 0; i < width; i++) top &= isFrame(level, row.offset(dx * i, 0, dz * i));
            if (top) break;
            for (int i = 0; i < width; i++) if (!isAir(level, row.offset(dx * i, 0, dz * i))) return false;
            if (!isFrame(level, row.offset(-dx, 0, -dz)) || !isFrame(level, row.offset(dx * width, 0, dz * width))) return false;
        }
        if (height < 3) return false;
        for (int i = 0; i < width; i++) if (!isFrame(level, corner.offset(dx * i, -1, dz * i))) return false;

        for (int h = 0; h < height; h++) {
            for (int i = 0; i < width; i++) level.setBlock(corner.offset(dx * i, h, dz * i), EchoesBlocks.ALPHA_PORTAL.defaultBlockState(), 3);
        }
        return true;
    }
}
