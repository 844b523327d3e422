// Part of the stand-in of Minecraft/NeoForge (see README): a living entity's walk cycle: how far its limbs have
// swung and how fast, eased toward the speed it moves at; renderers read it to pose legs.
package net.minecraft.world.entity;

public final class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    /** One tick: the speed moves by that factor toward the target, and the cycle advances by it. */
    public void update(float targetSpeed, float factor) {
        speedOld = speed;
        speed += (targetSpeed - speed) * factor;
        position += speed;
    }

    public float speed(float partialTick) {
        return speedOld + (speed - speedOld) * partialTick;
    }

    public float position(float partialTick) {
        return position - speed * (1.0F - partialTick);
    }
}
