// Part of the stand-in of Minecraft/NeoForge (see README): sand, with the colour of its falling dust (the stand-in has
// no falling blocks).
package net.minecraft.world.level.block;

import net.minecraft.util.ColorRGBA;

public class SandBlock extends Block {
    public SandBlock(ColorRGBA dustColor, Properties properties) {
        super(properties);
    }
}
