// Stand-in for Minecraft's Material.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.*;

public record Material(Identifier sprite, boolean forceTranslucent) {
    public String texturePath() { return "assets/" + sprite.getNamespace() + "/textures/" + sprite.getPath() + ".png"; }
}
