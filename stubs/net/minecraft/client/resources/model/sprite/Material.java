// Stand-in for Minecraft's Material: a sprite, whose texture file is assets/<ns>/textures/<path>.png.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier sprite, boolean forceTranslucent) {
    public String texturePath() { return "assets/" + sprite.getNamespace() + "/textures/" + sprite.getPath() + ".png"; }
}
