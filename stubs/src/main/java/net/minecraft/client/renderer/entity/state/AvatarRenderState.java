// Part of the stand-in of Minecraft/NeoForge (see README): a player-shaped frame: its skin and which outer
// layers show.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.player.PlayerSkin;

public class AvatarRenderState extends HumanoidRenderState {
    public PlayerSkin skin;
    public boolean showHat;
    public boolean showJacket;
    public boolean showLeftPants;
    public boolean showRightPants;
    public boolean showLeftSleeve;
    public boolean showRightSleeve;
    public boolean showCape;
    public boolean showExtraEars;
}
