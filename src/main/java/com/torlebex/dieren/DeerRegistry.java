/*
 * Holds the deferred registers for the deer entity type, its spawn egg and the shared creature
 * tab, plus the handler for the deer's attributes. The tab lists the deer egg itself. The
 * butterfly egg reaches the same tab through a listener that matches this tab's key. Each register
 * has to be attached to the mod event bus, and registerAttributes has to be added as a listener,
 * or nothing here takes effect.
 */
package com.torlebex.dieren;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class DeerRegistry {
    public static final DeferredRegister.Entities ENTITY_TYPES =
            DeferredRegister.createEntities("torlebex");

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("torlebex");

    /**
     * This is the only register here for the tab registry, so this class owns the tab that
     * ButterflyCreativeTab looks up by key.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "torlebex");

    /**
     * The hitbox is 0.95 wide and 1.75 tall. Clients track it within 8 chunks and receive updates
     * every 3 ticks, the same as the butterfly.
     */
    public static final Supplier<EntityType<DeerEntity>> HERT =
            ENTITY_TYPES.registerEntityType(
                    "hert",
                    DeerEntity::new,
                    MobCategory.CREATURE,
                    builder -> builder
                            .sized(0.95F, 1.75F)
                            .clientTrackingRange(8)
                            .updateInterval(3)
            );

    /**
     * HERT is only resolved when the item is built, so the deer entity type must be registered by
     * then.
     */
    public static final DeferredItem<SpawnEggItem> HERT_EGG =
            ITEMS.registerItem(
                    "hert_spawn_egg",
                    properties -> new SpawnEggItem(properties.spawnEgg(HERT.get()))
            );

    /**
     * The icon and the contents are suppliers, run when the tab is displayed, so HERT_EGG doesn't
     * have to exist yet when the tab itself is built.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DIEREN_TAB =
            CREATIVE_MODE_TABS.register(
                    "dieren",
                    () -> CreativeModeTab.builder()
                            .title(Component.translatable("itemGroup.torlebex.dieren"))
                            .icon(() -> new ItemStack(HERT_EGG.get()))
                            .displayItems((parameters, output) -> output.accept(HERT_EGG.get()))
                            .build()
            );

    private DeerRegistry() {
    }

    /**
     * Without this entry the deer type has no attribute set, and it can't exist as a living mob.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(HERT.get(), DeerEntity.createAttributes().build());
    }
}
