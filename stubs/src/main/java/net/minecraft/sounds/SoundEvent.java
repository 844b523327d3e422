// Part of the stand-in of Minecraft/NeoForge (see README): a sound, by its id.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
}
