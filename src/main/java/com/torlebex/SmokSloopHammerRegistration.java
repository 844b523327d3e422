package com.torlebex;

/**
 * The actual registration of the hammer is in SmokSloopHammer.
 */
public final class SmokSloopHammerRegistration {
    /**
     * The private constructor keeps this member-less class from being instantiated.
     */
    private SmokSloopHammerRegistration() {}
}
