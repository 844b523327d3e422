// Part of the stand-in of Minecraft/NeoForge (see README): Util.make fills an object and returns it.
package net.minecraft.util;

import java.util.function.Consumer;

public final class Util {
    private Util() {
    }

    public static <T> T make(T object, Consumer<? super T> init) {
        init.accept(object);
        return object;
    }
}
