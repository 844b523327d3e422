/*
 * Entry point the loader constructs for the mod id torlebex, handing it the mod event bus. The
 * constructor attaches the block, item, placement, creative tab and entity registers to that bus
 * and adds listeners for stone registration and entity attributes. Nothing is created here:
 * entries are made later, when the bus fires the matching registration events.
 */
package com.torlebex;

import com.torlebex.dieren.ButterflyRegistry;
import com.torlebex.dieren.DeerRegistry;
import com.torlebex.farm.CrownFarmRegistry;
import com.torlebex.stone.StoneRegistry;
import com.torlebex.tree.CherryTreeRegistry;
import com.torlebex.tree.TorlebexTreeRegistry;
import com.torlebex.tree.SmokTreeRegistry;
import com.torlebex.worldgen.CherryTreeSeparationPlacement;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("torlebex")
public final class Torlebex {
    public static final String MOD_ID = "torlebex";
    public static final String MOD_NAME = "Torlebex";

    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    /**
     * DeferredRegister.register only hooks each register to the bus. Any holder's get() is
     * therefore invalid while this constructor runs and only works after its registry event.
     */
    public Torlebex(IEventBus modEventBus) {
        CherryTreeRegistry.BLOCKS.register(modEventBus);
        CherryTreeRegistry.ITEMS.register(modEventBus);

        TorlebexTreeRegistry.BLOCKS.register(modEventBus);
        TorlebexTreeRegistry.ITEMS.register(modEventBus);

        SmokTreeRegistry.BLOCKS.register(modEventBus);
        SmokTreeRegistry.ITEMS.register(modEventBus);

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);

        CrownFarmRegistry.BLOCKS.register(modEventBus);
        CrownFarmRegistry.ITEMS.register(modEventBus);

        CherryTreeSeparationPlacement.PLACEMENT_MODIFIERS.register(modEventBus);

        // addListener works out which event to receive from the parameter type of the referenced
        // method. The same holds for the attribute listeners below.
        modEventBus.addListener(StoneRegistry::register);

        TorlebexCreativeTabs.TABS.register(modEventBus);

        DeerRegistry.ENTITY_TYPES.register(modEventBus);
        DeerRegistry.ITEMS.register(modEventBus);
        DeerRegistry.CREATIVE_MODE_TABS.register(modEventBus);

        modEventBus.addListener(DeerRegistry::registerAttributes);

        ButterflyRegistry.ENTITY_TYPES.register(modEventBus);
        ButterflyRegistry.ITEMS.register(modEventBus);
        modEventBus.addListener(ButterflyRegistry::registerAttributes);

        ModEntities.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(ModEntities::createAttributes);

        // Runs once, after every register and listener above has been attached.
        LOGGER.info("Torlebex is loading.");
    }
}
