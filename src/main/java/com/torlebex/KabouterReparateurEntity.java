/*
 * Configures a SmokKabouterEntity variant with 45 health, 7 attack damage, 6 armor and an iron
 * pickaxe as its tool stack.
 */
package com.torlebex;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class KabouterReparateurEntity extends SmokKabouterEntity {
    public KabouterReparateurEntity(EntityType<? extends KabouterReparateurEntity> type, Level level) {
        super(type, level);
        getAttribute(Attributes.MAX_HEALTH).setBaseValue(45.0D);
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(7.0D);
        getAttribute(Attributes.ARMOR).setBaseValue(6.0D);
        // Changing the max-health base does not touch current health, so it is refilled to the new
        // 45 after the attributes are set.
        setHealth(getMaxHealth());
    }

    @Override
    protected ItemStack toolStack() {
        return new ItemStack(Items.IRON_PICKAXE);
    }
}
