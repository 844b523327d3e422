// Part of the stand-in of Minecraft/NeoForge (see README): leaves, with the chance of a falling-leaf particle.
package net.minecraft.world.level.block;

/**
 * With no distance or persistent states, leaves here never decay.
 */
public abstract class LeavesBlock extends Block {
    public LeavesBlock(float leafParticleChance, Properties properties) {
        super(properties);
    }
}
