// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final FoodData foodData = new FoodData();
    private ItemStack mainHand = ItemStack.EMPTY;
    protected int attackStrengthTicker;
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, GameProfile gameProfile) { super(EntityType.PLAYER, level); this.gameProfile = gameProfile; uuid = gameProfile.id(); }

    public static AttributeSupplier.Builder createAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.ATTACK_SPEED).add(Attributes.MOVEMENT_SPEED, 0.1); }
    /**
     * Only the attack timer advances here; none of Minecraft's other player updates run.
     */
    @Override public void tick() { attackStrengthTicker++; }
    @Override public int getDimensionChangingDelay() { return 10; }
    public GameProfile getGameProfile() { return gameProfile; }
    @Override public Component getName() { return Component.literal(gameProfile.name()); }
    public FoodData getFoodData() { return foodData; }
    public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat || foodData.needsFood(); }
    public float getCurrentItemAttackStrengthDelay() { return (float) (20.0 / attributes.getValue(Attributes.ATTACK_SPEED)); }
    public float getAttackStrengthScale(float adjustTicks) { return Mth.clamp((attackStrengthTicker + adjustTicks) / getCurrentItemAttackStrengthDelay(), 0, 1); }
    public void resetAttackStrengthTicker() { attackStrengthTicker = 0; }
    /**
     * The off hand is always empty here, and setItemInHand ignores it, unlike Minecraft's
     * inventory.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; }
    /**
     * Messages are dropped for a plain player here.
     */
    public void sendSystemMessage(Component message) {}
}
