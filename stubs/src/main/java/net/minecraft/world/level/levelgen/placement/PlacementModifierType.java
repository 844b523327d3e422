// Part of the stand-in of Minecraft/NeoForge (see README): a registered kind of placement modifier, read from data
// by its codec.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.MapCodec;

public interface PlacementModifierType<P extends PlacementModifier> {
    MapCodec<P> codec();
}
