// Part of the stand-in of Minecraft/NeoForge (see README): the plains village: four small houses around the middle
// of the start chunk, of stone and cobblestone, oak logs, planks, stairs and slabs, with torches.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A fixed four-house layout; Minecraft builds plains villages from jigsaw templates instead.
 */
public final class VillagePieces {
    /** Where the houses' north-west corners lie, from the start chunk's lowest corner. */
    private static final int[][] HOUSES = {{-10, -10}, {5, -10}, {-10, 5}, {12, 12}};
    private static final int SIZE = 7;

    private VillagePieces() {
    }

    /** The houses of a village whose start chunk's lowest corner, at the terrain's top block, is corner. */
    public static List<StructurePiece> houses(BlockPos corner) {
        List<StructurePiece> pieces = new ArrayList<>();
        for (int[] h : HOUSES) {
            pieces.add(house(corner.getX() + h[0], corner.getY(), corner.getZ() + h[1]));
        }
        return pieces;
    }

    /** A 7×7 house on a stone rim and cobblestone floor at y0, walls of planks between log corners, a stair roof. */
    private static StructurePiece house(int x0, int y0, int z0) {
        Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
        int last = SIZE - 1;
        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                boolean edgeX = x == 0 || x == last;
                boolean edgeZ = z == 0 || z == last;
                boolean edge = edgeX || edgeZ;
                blocks.put(new BlockPos(x0 + x, y0, z0 + z), (edge ? Blocks.STONE : Blocks.COBBLESTONE).defaultBlockState());
                for (int y = 1; y <= 3; y++) {
                    BlockState wall = edgeX && edgeZ ? Blocks.OAK_LOG.defaultBlockState()
                            : edge ? Blocks.OAK_PLANKS.defaultBlockState() : Blocks.AIR.defaultBlockState();
                    blocks.put(new BlockPos(x0 + x, y0 + y, z0 + z), wall);
                }
                blocks.put(new BlockPos(x0 + x, y0 + 4, z0 + z), edge ? roofStair(x, z, 0, last) : Blocks.OAK_PLANKS.defaultBlockState());
                if (!edge) {
                    boolean inner = x > 1 && x < last - 1 && z > 1 && z < last - 1;
                    blocks.put(new BlockPos(x0 + x, y0 + 5, z0 + z), inner ? Blocks.OAK_PLANKS.defaultBlockState() : roofStair(x, z, 1, last - 1));
                    if (inner) {
                        blocks.put(new BlockPos(x0 + x, y0 + 6, z0 + z), Blocks.OAK_SLAB.defaultBlockState());
                    }
                }
            }
        }
        // A door in the south wall under a sideways log, a torch on the floor and one on the north wall.
        blocks.put(new BlockPos(x0 + 3, y0 + 1, z0 + last), Blocks.AIR.defaultBlockState());
        blocks.put(new BlockPos(x0 + 3, y0 + 2, z0 + last), Blocks.AIR.defaultBlockState());
        blocks.put(new BlockPos(x0 + 3, y0 + 3, z0 + last), Blocks.OAK_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X));
        blocks.put(new BlockPos(x0 + 1, y0 + 1, z0 + 1), Blocks.TORCH.defaultBlockState());
        blocks.put(new BlockPos(x0 + 3, y0 + 2, z0 + 1), Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, Direction.SOUTH));
        return new StructurePiece(new BoundingBox(x0, y0, z0, x0 + last, y0 + 6, z0 + last), blocks);
    }

    /** An oak stair on the rim min..max of a roof layer, its high side toward the middle. */
    private static BlockState roofStair(int x, int z, int min, int max) {
        Direction facing = z == min ? Direction.SOUTH : z == max ? Direction.NORTH : x == min ? Direction.EAST : Direction.WEST;
        return Blocks.OAK_STAIRS.defaultBlockState().setValue(StairBlock.FACING, facing);
    }
}
