/*
 * Configures a SmokKabouterEntity variant with 40 health, 6 attack damage, 4 armor and an iron
 * shovel as its tool stack.
 */
package com.torlebex;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class KabouterLuiEntity extends SmokKabouterEntity {
    public KabouterLuiEntity(EntityType<? extends KabouterLuiEntity> type, Level level) {
        super(type, level);
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(40.0D);
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(6.0D);
        getAttribute(Attributes.ARMOR).setBaseValue(4.0D);
        // Current health stays at whatever the superclass set until refilled, so this brings it up
        // to the new 40.
        setHealth(getMaxHealth());
    }

    @Override
    protected ItemStack toolStack() {
        return new ItemStack(Items.IRON_SHOVEL);
    }
}
