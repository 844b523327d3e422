// Part of the stand-in of Minecraft/NeoForge (see README): a humanoid's frame, with the item in its main hand.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.item.ItemStack;

public class HumanoidRenderState extends LivingEntityRenderState {
    public ItemStack mainHandItem = ItemStack.EMPTY;
}
