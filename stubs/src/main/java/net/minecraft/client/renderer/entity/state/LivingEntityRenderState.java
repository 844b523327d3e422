// Part of the stand-in of Minecraft/NeoForge (see README): a living entity's frame: walk cycle and head angles
// (degrees, the head's yaw relative to the body).
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float walkAnimationPos;
    public float walkAnimationSpeed;
    public float yRot;
    public float xRot;
}
