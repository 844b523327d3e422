// Part of the stand-in of Minecraft/NeoForge (see README): a player-shaped skin: body, cape and elytra textures.
package net.minecraft.world.entity.player;

import net.minecraft.core.ClientAsset;

public record PlayerSkin(ClientAsset.Texture body, ClientAsset.Texture cape, ClientAsset.Texture elytra,
        PlayerModelType model, boolean secure) {
}
