// Part of the stand-in of Minecraft/NeoForge (see README): the blocks of one chunk, in 16-high sections. A section
// is one state until a block differs; then it keeps a palette of states and an index per block.
package net.minecraft.world.level.chunk;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final ChunkPos pos;
    private final int minY;
    private final Section[] sections;

    public LevelChunk(ChunkPos pos, int minY, int height, BlockState air) {
        this.pos = pos;
        this.minY = minY;
        this.sections = new Section[height >> 4];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new Section(air);
        }
    }

    public ChunkPos getPos() {
        return pos;
    }

    public int sectionCount() {
        return sections.length;
    }

    /** The lowest y of section i. */
    public int sectionMinY(int i) {
        return minY + (i << 4);
    }

    /** Whether any block of section i takes random ticks. */
    public boolean isRandomlyTicking(int i) {
        return sections[i].ticking > 0;
    }

    /** Fills the layers fromY..toY with one state; a section that lies wholly inside becomes that state alone. */
    public void fillLayers(int fromY, int toY, BlockState state) {
        for (int y = fromY; y <= toY; y++) {
            int i = (y - minY) >> 4;
            if ((y & 15) == 0 && y + 15 <= toY) {
                sections[i] = new Section(state);
                y += 15;
                continue;
            }
            for (int j = 0; j < 256; j++) {
                setBlockState(j & 15, y, j >> 4, state);
            }
        }
    }

    /** The top y of the highest section that holds anything but air; below the chunk when it is all air. */
    public int getHighestFilledY() {
        int i = sections.length - 1;
        while (i >= 0 && sections[i].blocks == null && sections[i].palette.get(0).isAir()) {
            i--;
        }
        return sectionMinY(i) + 15;
    }

    /** A block by its coordinates; y must lie within the chunk. */
    public BlockState getBlockState(int x, int y, int z) {
        // A y outside the chunk throws ArrayIndexOutOfBoundsException here; the game's chunk gives
        // air there.
        return sections[(y - minY) >> 4].get(index(x, y, z));
    }

    /** Sets a block and gives the one it replaced. */
    public BlockState setBlockState(int x, int y, int z, BlockState state) {
        return sections[(y - minY) >> 4].set(index(x, y, z), state);
    }

    private static int index(int x, int y, int z) {
        return ((y & 15) << 8) | ((z & 15) << 4) | (x & 15);
    }

    private static final class Section {
        private final List<BlockState> palette = new ArrayList<>();
        private short[] blocks;
        private int ticking;

        Section(BlockState fill) {
            palette.add(fill);
            ticking = fill.isRandomlyTicking() ? 4096 : 0;
        }

        BlockState get(int i) {
            return palette.get(blocks == null ? 0 : blocks[i]);
        }

        BlockState set(int i, BlockState state) {
            BlockState old = get(i);
            // Gives the old state even when nothing changed; the game's LevelChunk gives null
            // then.
            if (old == state) {
                return old;
            }
            int id = palette.indexOf(state);
            if (id < 0) {
                id = palette.size();
                palette.add(state);
            }
            if (blocks == null) {
                blocks = new short[4096];
            }
            blocks[i] = (short) id;
            ticking += (state.isRandomlyTicking() ? 1 : 0) - (old.isRandomlyTicking() ? 1 : 0);
            return old;
        }
    }
}
