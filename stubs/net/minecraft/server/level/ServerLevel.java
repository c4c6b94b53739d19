// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final ChunkGenerator generator;
    private final int minY, height;
    private final SavedDataStorage dataStorage;
    /**
     * Chunks stay in memory for good and are never saved or unloaded.
     */
    private final Map<ChunkPos, ChunkAccess> chunks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final WorldGenRegion region = new WorldGenRegion(this);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, ChunkGenerator generator, int minY, int height, Path dataFolder) {
        super(dimension);
        this.server = server;
        this.generator = generator;
        this.minY = minY;
        this.height = height;
        dataStorage = new SavedDataStorage(dataFolder);
        generator.createState(null, null, getSeed());
    }

    @Override public boolean isClientSide() { return false; }
    @Override public MinecraftServer getServer() { return server; }
    @Override public long getSeed() { return server.getWorldSeed(); }
    @Override public int getMinY() { return minY; }
    @Override public int getHeight() { return height; }
    public long getGameTime() { return server.getGameTime(); }
    @Override public long getDayTime() { return server.getDayTime(); }
    public SavedDataStorage getDataStorage() { return dataStorage; }
    public LevelData.RespawnData getRespawnData() { return server.getRespawnData(); }

    /**
     * Generation runs all at once on first access; Minecraft spreads these steps over chunk
     * statuses and decorates only once neighbouring chunks are ready.
     */
    public ChunkAccess getChunk(int x, int z, boolean decorated) {
        ChunkPos pos = new ChunkPos(x, z);
        ChunkAccess chunk = chunks.get(pos);
        if (chunk == null) {
            chunks.put(pos, chunk = new ChunkAccess(pos, minY, height));
            generator.fillFromNoise(null, null, null, chunk).join();
            generator.buildSurface(region, null, null, chunk);
            generator.applyCarvers(region, getSeed(), null, null, null, chunk);
        }
        if (decorated && !chunk.decorated) {
            chunk.decorated = true;
            generator.applyBiomeDecoration(region, chunk, null);
        }
        return chunk;
    }

    @Override public BlockState getBlockState(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4, true).getBlockState(pos); }
    @Override public int getHeight(Heightmap.Types type, int x, int z) { return getChunk(x >> 4, z >> 4, true).getHeight(type, x, z); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Ignores flags: no neighbour updates, block callbacks or lighting, and it always reports
     * success.
     */
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        getChunk(pos.getX() >> 4, pos.getZ() >> 4, true).setBlockState(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos.immutable(), block.newBlockEntity(pos.immutable(), state));
        return true;
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    public List<Entity> getAllEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }
    public List<ServerPlayer> players() { return getEntitiesOfClass(ServerPlayer.class, null, p -> true); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return getAllEntities().stream().filter(type::isInstance).map(type::cast).filter(e -> (area == null || area.intersects(e.getBoundingBox())) && filter.test(e)).toList();
    }

    public Player getNearestPlayer(Entity from, double maxDistance) {
        return players().stream().filter(p -> p.distanceTo(from) <= maxDistance).min(Comparator.comparingDouble(p -> p.distanceTo(from))).orElse(null);
    }

    /**
     * Sends nothing and returns count; Minecraft sends the particles to nearby players.
     */
    public int sendParticles(ParticleTypes.Simple type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) { return count; }

    public void tick() {
        for (Entity entity : getAllEntities()) {
            if (entity.isRemoved() || entity.level() != this) continue;
            entity.yRotO = entity.getYRot();
            entity.xRotO = entity.getXRot();
            entity.tickCount++;
            if (entity.portalCooldown > 0) entity.portalCooldown--;
            entity.tick();
            if (entity instanceof ServerPlayer) entity.checkInsideBlocks();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
