// Part of the stand-in of Minecraft/NeoForge (see README): a client asset named by id, here a texture.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface ClientAsset {
    interface Texture extends ClientAsset {
        Identifier texturePath();
    }

    record ResourceTexture(Identifier id, Identifier texturePath) implements Texture {
    }
}
