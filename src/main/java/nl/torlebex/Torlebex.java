/*
 * Defines the NeoForge mod entry point, whose constructor receives the mod event bus but only logs
 * a loading message.
 */
package nl.torlebex;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(Torlebex.MOD_ID)
public final class Torlebex {

    public static final String MOD_ID = "torlebex";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Torlebex(final IEventBus modEventBus) {
        LOGGER.info("TORLEBEX is loading!");
    }
}
