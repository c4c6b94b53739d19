// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final Type type;

    private CreativeModeTab(Builder builder) { displayName = builder.title; displayItemsGenerator = builder.displayItems; type = builder.type; }

    /**
     * Row and column are ignored here, unlike Minecraft, which keeps the tab's position.
     */
    public static Builder builder(Row row, int column) { return new Builder(); }
    public Component getDisplayName() { return displayName; }
    public Type getType() { return type; }
    public boolean shouldDisplay() { return type != Type.CATEGORY || !getDisplayItems().isEmpty(); }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        // Runs the generator on every call, instead of returning contents built once by
        // buildContents.
        displayItemsGenerator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }

    public enum Row { TOP, BOTTOM }
    public enum Type { CATEGORY, INVENTORY, HOTBAR, SEARCH }
    public record ItemDisplayParameters() {}
    public interface Output { void accept(Item item); }
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

    public static class Builder {
        private Component title = Component.literal("");
        private DisplayItemsGenerator displayItems = (parameters, output) -> {};
        private Type type = Type.CATEGORY;

        public Builder title(Component title) { this.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { displayItems = generator; return this; }
        public Builder type(Type type) { this.type = type; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
