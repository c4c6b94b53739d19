// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class ClientLevel extends Level {
    public final ServerLevel server;

    public ClientLevel(ServerLevel server) { super(server.dimension()); this.server = server; }

    @Override public boolean isClientSide() { return true; }
    /**
     * Shares the server's blocks and ignores setBlock, unlike Minecraft's own client chunks.
     */
    @Override public BlockState getBlockState(BlockPos pos) { return server.getBlockState(pos); }
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) { return false; }
    @Override public long getDayTime() { return server.getDayTime(); }
}
