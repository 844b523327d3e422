/*
 * Configures a SmokKabouterEntity variant with 55 health, 9 attack damage, 8 armor and an iron axe
 * as its tool stack.
 */
package com.torlebex;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class KabouterKlusserEntity extends SmokKabouterEntity {
    public KabouterKlusserEntity(EntityType<? extends KabouterKlusserEntity> type, Level level) {
        super(type, level);
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(55.0D);
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(9.0D);
        getAttribute(Attributes.ARMOR).setBaseValue(8.0D);
        // Raising the max-health base value does not raise current health, so health is refilled
        // to the new 55 here.
        setHealth(getMaxHealth());
    }

    @Override
    protected ItemStack toolStack() {
        return new ItemStack(Items.IRON_AXE);
    }
}
