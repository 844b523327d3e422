// Part of the stand-in of Minecraft/NeoForge (see README): a named block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() {
        return name;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    /** The value as the game writes it in a state, e.g. "north" or "3". */
    public String getName(T value) {
        // Enums give their lowercased constant name; the game uses each value's serialized name.
        return value instanceof Enum<?> e ? e.name().toLowerCase() : String.valueOf(value);
    }

    @Override
    public String toString() {
        return name;
    }
}
