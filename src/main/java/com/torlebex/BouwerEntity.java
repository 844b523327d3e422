/*
 * A persistent villager with no AI that builds a castle step by step on the server. On each tick
 * it looks up the realm whose builder has this entity's UUID. It goes on only while that realm's
 * build is active and has a first position, and then it counts down a delay and hands the packed
 * build state to KasteelBlueprint.tick, storing the state that call returns. The state and the
 * finished flag are saved with the entity.
 */
package com.torlebex;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class BouwerEntity extends Villager {
    private BlockPos bouwCentrum;
    /**
     * Packed progress read by KasteelBlueprint.phase and index; the same value is the default when
     * loading.
     */
    private int bouwState = 1_000_000;
    private int tickDelay = 10;
    private boolean klaar;

    public BouwerEntity(EntityType<? extends Villager> type, Level level) {
        super(type, level);
        setPersistenceRequired();
        setNoAi(true);
        setCustomName(null);
        setCustomNameVisible(false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Villager.createAttributes();
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (!level().isClientSide()) {
            if (klaar) {
                player.sendSystemMessage(Component.literal("§a§l🔨 Bouwer: §fhet kasteel is voltooid."));
            } else {
                player.sendSystemMessage(Component.literal("§6§l🔨 Bouwer: §fhet kasteel wordt zelfstandig opgebouwd."));
            }
        }
        // SUCCESS is returned on both sides without calling the villager handler, so no trade
        // screen opens; the message is sent only from the server.
        return InteractionResult.SUCCESS;
    }

    /** The build state and finished flag are saved with the entity, so a reload resumes the build. */
    @Override
    public void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putInt("BouwState", bouwState);
        output.putBoolean("Klaar", klaar);
    }

    @Override
    public void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // If the keys are missing, the entity falls back to the starting state and to not
        // finished, so it builds from the start.
        bouwState = input.getIntOr("BouwState", 1_000_000);
        klaar = input.getBooleanOr("Klaar", false);
    }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide() || klaar || !(level() instanceof ServerLevel)) {
            return;
        }
        final MinecraftServer server = level().getServer();
        if (server == null) return;

        RijkData.Rijk rijk = RijkData.findByBouwer(server, getUUID());
        if (rijk == null || !rijk.bouwActief() || rijk.positie1() == null) return;
        // The center is re-read from the realm on each tick and is not saved, so after a reload it
        // comes from the realm again.
        bouwCentrum = rijk.positie1();

        // The countdown only runs while the build is active. Starting at 10, the first step
        // happens on the 11th such tick, and resetting to 2 then gives one step every third tick.
        if (tickDelay-- > 0) return;
        tickDelay = 2;

        int oldPhase = KasteelBlueprint.phase(bouwState);
        int next = KasteelBlueprint.tick((ServerLevel) level(), bouwCentrum, oldPhase, KasteelBlueprint.index(bouwState));
        bouwState = next;

        int phase = KasteelBlueprint.phase(next);
        // Passing MAX_PHASE marks the build finished, which makes every later tick return early.
        // It also moves the builder to the block center 18 blocks along X and Z from the build
        // center.
        if (phase > KasteelBlueprint.MAX_PHASE) {
            klaar = true;
            setPos(bouwCentrum.getX() + 18.5, bouwCentrum.getY() + 1.0, bouwCentrum.getZ() + 18.5);
            Player owner = server.getPlayerList().getPlayer(rijk.owner());
            if (owner != null) {
                owner.sendSystemMessage(Component.literal("§a§l🏰 TORLEBEX: §fhet kasteel is volledig opgebouwd."));
            }
        } else if (phase != oldPhase) {
            setPos(bouwCentrum.getX() + 14.5, bouwCentrum.getY() + 1.0, bouwCentrum.getZ() + 14.5);
        }
    }

    public static BouwerEntity spawn(ServerLevel level, double x, double y, double z) {
        BouwerEntity entity = ModEntities.BOUWER.get().create(level, EntitySpawnReason.COMMAND);
        // Both create and a rejected addFreshEntity lead to null, so callers must handle null.
        if (entity == null) return null;
        entity.setPos(x + 0.5, y, z + 0.5);
        entity.setPersistenceRequired();
        entity.setNoAi(true);
        entity.setCustomName(null);
        entity.setCustomNameVisible(false);
        if (!level.addFreshEntity(entity)) {
            return null;
        }
        return entity;
    }
}
