// Part of the stand-in of Minecraft/NeoForge (see README): what a renderer takes from an entity for one frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public float ageInTicks;
}
