// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;

    /**
     * Saturation is ignored; only nutrition is added, capped at 20.
     */
    public void eat(FoodProperties food) { foodLevel = Math.min(20, foodLevel + food.nutrition()); }
    public boolean needsFood() { return foodLevel < 20; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int level) { foodLevel = level; }
}
