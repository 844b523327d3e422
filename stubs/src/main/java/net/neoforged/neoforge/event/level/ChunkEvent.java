// Part of the stand-in of Minecraft/NeoForge (see README): events of a level's chunks, on the game bus.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.Event;

public abstract class ChunkEvent extends Event {
    private final LevelAccessor level;
    private final LevelChunk chunk;

    protected ChunkEvent(LevelAccessor level, LevelChunk chunk) {
        this.level = level;
        this.chunk = chunk;
    }

    public LevelAccessor getLevel() {
        return level;
    }

    public LevelChunk getChunk() {
        return chunk;
    }

    /** A chunk was loaded; isNewChunk when it was just generated. */
    public static class Load extends ChunkEvent {
        private final boolean newChunk;

        public Load(LevelAccessor level, LevelChunk chunk, boolean newChunk) {
            super(level, chunk);
            this.newChunk = newChunk;
        }

        public boolean isNewChunk() {
            return newChunk;
        }
    }
}
