/*
 * Wall-mounted counterpart of the pink torch, with the same dust flame and one-in-five smoke but
 * with the flame point shifted off the block centre along the torch's FACING. animateTick replaces
 * the inherited particles because it does not call super.
 */
package com.torlebex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CrownPinkWallTorchBlock extends WallTorchBlock {
    /**
     * Same colour and 0.9 scale as the standing torch; each class holds its own copy of the
     * constant.
     */
    private static final DustParticleOptions PINK_FLAME =
            new DustParticleOptions(0xF6A7C9, 0.9F);

    public CrownPinkWallTorchBlock(SimpleParticleType ignored, BlockBehaviour.Properties properties) {
        super(ignored, properties);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // The flame is 0.68 above the base, lower than the standing torch's 0.72, and sits at the
        // torch head, 0.27 from the block centre toward the wall the torch hangs on.
        Direction facing = state.getValue(FACING);
        // Worked example: a FACING with stepX 1 gives x = pos.x + 0.5 - 0.27 = pos.x + 0.23, and
        // its stepZ of 0 leaves z at pos.z + 0.5.
        double x = pos.getX() + 0.5D - 0.27D * facing.getStepX();
        double y = pos.getY() + 0.68D;
        double z = pos.getZ() + 0.5D - 0.27D * facing.getStepZ();

        // Same jitter and upward drift as the standing torch, applied around the shifted point.
        level.addParticle(
                PINK_FLAME,
                x + (random.nextDouble() - 0.5D) * 0.10D,
                y + random.nextDouble() * 0.12D,
                z + (random.nextDouble() - 0.5D) * 0.10D,
                0.0D,
                0.015D,
                0.0D
        );

        // Smoke spawns with no jitter, 0.12 above the flame point, on about one call in five.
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
