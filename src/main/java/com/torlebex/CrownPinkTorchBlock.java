/*
 * Standing torch that draws its own flame as a coloured dust particle. animateTick places one
 * flame particle near the torch tip on each call and, one call in five, a smoke particle above it.
 * It does not call super, so the particles inherited from TorchBlock are not added.
 */
package com.torlebex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CrownPinkTorchBlock extends TorchBlock {
    /**
     * Dust particle with a packed RGB colour and a scale of 0.9, shared by every instance of this
     * class.
     */
    private static final DustParticleOptions PINK_FLAME =
            new DustParticleOptions(0xF6A7C9, 0.9F);

    /**
     * The particle type is handed only to the superclass; the animateTick override below never
     * reads it.
     */
    public CrownPinkTorchBlock(SimpleParticleType ignored, BlockBehaviour.Properties properties) {
        super(ignored, properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        double x = pos.getX() + 0.5D;
        double y = pos.getY() + 0.72D;
        double z = pos.getZ() + 0.5D;

        // Jitter around the tip: x and z each shift up to 0.05 either way, y rises by 0 to 0.12,
        // and the particle drifts upward at 0.015.
        level.addParticle(
                PINK_FLAME,
                x + (random.nextDouble() - 0.5D) * 0.10D,
                y + random.nextDouble() * 0.12D,
                z + (random.nextDouble() - 0.5D) * 0.10D,
                0.0D,
                0.015D,
                0.0D
        );

        // nextInt(5) returns 0 with a chance of 1 in 5, so smoke appears on about a fifth of the
        // calls.
        if (random.nextInt(5) == 0) {
            level.addParticle(
                    ParticleTypes.SMOKE,
                    x,
                    y + 0.12D,
                    z,
                    0.0D,
                    0.010D,
                    0.0D
            );
        }
    }
}
