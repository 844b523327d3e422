// Part of the stand-in of Minecraft/NeoForge (see README): the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");

    private SoundEvents() {
    }

    private static Holder<SoundEvent> register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.SOUND_EVENT.wrapAsHolder(Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id)));
    }
}
