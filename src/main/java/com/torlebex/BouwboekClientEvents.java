package com.torlebex;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Registered on the client side only, since it opens a screen through the client singleton.
 */
@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class BouwboekClientEvents {

    private BouwboekClientEvents() {}

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Any right-click with a plain book opens the screen, on the client's side of the event only;
        // the event is not cancelled, so normal item handling still runs.
        if (event.getLevel().isClientSide() && event.getItemStack().is(Items.BOOK)) {
            Minecraft.getInstance().gui.setScreen(new BouwboekScreen());
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Same check for clicks on a block, which arrive as a separate event from clicks in the
        // air.
        if (event.getLevel().isClientSide() && event.getItemStack().is(Items.BOOK)) {
            Minecraft.getInstance().gui.setScreen(new BouwboekScreen());
        }
    }
}
