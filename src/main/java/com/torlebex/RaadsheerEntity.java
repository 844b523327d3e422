/*
 * Villager subclass that runs no AI, is kept from despawning and shows no name, acting as the
 * contact point for a Rijk record looked up by its UUID. An interaction on the server sends a
 * header and one of three replies: build running, owner present, or anyone else. Only the owner's
 * case tries to start the build. spawn creates one and applies the same settings the constructor
 * does.
 */
package com.torlebex;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaadsheerEntity extends Villager {

    public RaadsheerEntity(EntityType<? extends Villager> type, Level level) {
        super(type, level);
        setNoAi(true);
        setPersistenceRequired();
        setCustomName(null);
        setCustomNameVisible(false);
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Only the server consults RijkData, but both sides return SUCCESS so the interaction is
        // consumed.
        if (!level().isClientSide() && level() instanceof ServerLevel serverLevel) {
            RijkData.Rijk rijk = RijkData.findByRaadsheer(serverLevel.getServer(), getUUID());
            player.sendSystemMessage(Component.literal("§6§l👑 RAADSHEER"));
            // This check comes first, so a running build gives the same answer to owner and
            // strangers; a null rijk falls through to the last branch.
            if (rijk != null && rijk.bouwActief()) {
                player.sendSystemMessage(Component.literal("§aHet Rijk wordt opgebouwd. Ik houd de leiding."));
            } else if (rijk != null && rijk.owner().equals(player.getUUID())) {
                player.sendSystemMessage(Component.literal("§fMijn heer, het Rijk wacht op uw bevel."));
                // Passes this raadsheer's UUID and current block position. The start messages go
                // out only when it returns true; otherwise the owner sees just the greeting.
                if (RijkData.activateBuild(serverLevel.getServer(), getUUID(), blockPosition())) {
                    player.sendSystemMessage(Component.literal("§6§l🏰 Rijkbouw gestart!"));
                    player.sendSystemMessage(Component.literal("§7Positie 1 is vastgelegd op deze plaats."));
                    player.sendSystemMessage(Component.literal("§7De Bouwer begint eerst met het gelijkmaken van de grond."));
                    player.sendSystemMessage(Component.literal("§7De Kasteelwacht wacht op positie 1 en blijft daarbinnen 20 blokken."));
                }
            } else {
                player.sendSystemMessage(Component.literal("§7Ik wacht op de eigenaar van dit Rijk."));
            }
        }
        return InteractionResult.SUCCESS;
    }

    public static RaadsheerEntity spawn(ServerLevel level, double x, double y, double z) {
        // Returns null when the type cannot create the entity or the level refuses it, so callers
        // must check the result.
        RaadsheerEntity entity = ModEntities.RAADSHEER.get().create(level, EntitySpawnReason.COMMAND);
        if (entity == null) {
            return null;
        }
        // The half-block offset centres the entity when x and z are whole block coordinates.
        entity.setPos(x + 0.5D, y, z + 0.5D);
        entity.setYRot(level.getRandom().nextFloat() * 360.0F);
        entity.setXRot(0.0F);
        entity.setNoAi(true);
        entity.setPersistenceRequired();
        entity.setCustomName(null);
        entity.setCustomNameVisible(false);
        if (!level.addFreshEntity(entity)) {
            return null;
        }
        return entity;
    }
}
