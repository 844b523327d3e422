// Part of the stand-in of Minecraft/NeoForge (see README): a flower, with the effect a stew of it gives.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends BushBlock {
    /**
     * The effect and seconds are dropped here.
     */
    public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) {
        super(properties);
    }
}
