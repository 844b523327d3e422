// Part of the stand-in of Minecraft/NeoForge (see README): events of this kind go to the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
