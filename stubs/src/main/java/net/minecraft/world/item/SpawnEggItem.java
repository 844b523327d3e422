// Part of the stand-in of Minecraft/NeoForge (see README): an egg that spawns its entity type on the face of the
// block it is used on, using up one egg unless the player builds instantly.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Properties properties) {
        super(properties);
        this.type = properties.spawnEgg;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // Unlike the game, a spawner clicked with the egg is not set to this type.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        Entity entity = type.create(context.getLevel(), EntitySpawnReason.SPAWN_ITEM_USE);
        if (entity == null) {
            return InteractionResult.FAIL;
        }
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        context.getLevel().addFreshEntity(entity);
        if (context.getPlayer() == null || !context.getPlayer().getAbilities().instabuild) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
