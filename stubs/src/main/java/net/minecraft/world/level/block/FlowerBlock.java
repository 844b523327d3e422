// Part of the stand-in of Minecraft/NeoForge (see README): a flower, with the effect a stew of it gives.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class FlowerBlock extends BushBlock {
    protected final Holder<MobEffect> effect;
    protected final float seconds;

    public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) {
        super(properties);
        this.effect = effect;
        this.seconds = seconds;
    }
}
