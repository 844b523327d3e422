package com.torlebex;

/**
 * Disabled placeholder for the blue Smok equipment. Registers nothing.
 */
public final class SmokBlueEquipment {
    private SmokBlueEquipment() {
    }
}
