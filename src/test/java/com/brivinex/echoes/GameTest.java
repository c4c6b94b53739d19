/*
 * Gives each test a new game on its own temporary world, drives it with console lines through run,
 * and reads server state through helpers for the player, the Alpha Era level, its Herobrine
 * entities and the progress tracker kept in the overworld's data storage.
 */
package com.brivinex.echoes;

import com.brivinex.echoes.corruption.AlphaProgressTracker;
import com.brivinex.echoes.entity.HerobrineEntity;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the game on a fresh world before each test and drives it with console lines. */
public abstract class GameTest {
    /**
     * Teleports the player to x 0, y 100, z 0 in the Alpha Era, where the Alpha rules and the
     * debug commands apply.
     */
    protected static final String ENTER_ALPHA = "tp 0 100 0 echoes_of_the_void:alpha_era";

    /**
     * JUnit makes a new empty directory for each test, so no world data carries over from one test
     * to the next.
     */
    @TempDir
    protected Path world;
    protected Main game;

    @BeforeEach
    void startGame() {
        game = new Main(world);
    }

    protected String run(String... lines) {
        StringBuilder out = new StringBuilder();
        // Each line's output is appended in order, so a test can match text that spans several
        // commands.
        for (String line : lines) {
            out.append(game.run(line));
        }
        return out.toString();
    }

    protected ServerPlayer player() {
        return game.player();
    }

    protected ServerLevel alpha() {
        return alpha(game);
    }

    /**
     * Static, so it can look up the same dimension in a game instance other than the field.
     */
    protected static ServerLevel alpha(Main game) {
        return game.server().getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.fromNamespaceAndPath("echoes_of_the_void", "alpha_era")));
    }

    /**
     * Only the Alpha Era level is searched; a Herobrine in the overworld is not counted here.
     */
    protected List<HerobrineEntity> herobrines() {
        return alpha().getEntitiesOfClass(HerobrineEntity.class, null, e -> true);
    }

    protected AlphaProgressTracker tracker() {
        // This is the same storage AlphaPortalBlock writes to, so a trap set from any dimension
        // shows up here.
        return AlphaProgressTracker.getOrCreate(game.server().overworld().getDataStorage());
    }
}
