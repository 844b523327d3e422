/*
 * Builds a second Stenen tab from a fixed list of item id strings instead of holders, and
 * registers it by hand when the creative tab registry event fires. The icon and the contents both
 * go through stack, which turns an id into the item's default stack or into an empty stack. add
 * then drops empty stacks, so a missing item makes the tab shorter instead of stopping it.
 */
package com.torlebex;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Stone and ore tab that looks its items up by id; ids without a registered item are skipped.
 */
public final class TorlebexStoneCreativeTab {
	private TorlebexStoneCreativeTab() {
	}

	@SubscribeEvent
	public static void registerCreativeTab(RegisterEvent event) {
		// RegisterEvent fires once for each registry. Without this guard the handler would try to
		// add a creative tab during every other registry's pass.
		if (!event.getRegistryKey().equals(Registries.CREATIVE_MODE_TAB)) {
			return;
		}

		// The full id is torlebex:stenen.
		event.register(Registries.CREATIVE_MODE_TAB, helper -> helper.register(
				Identifier.fromNamespaceAndPath(Torlebex.MOD_ID, "stenen"),
				CreativeModeTab.builder()
						.title(Component.literal("Stenen"))
						.icon(() -> stack("torlebex:cherry_steen_roze"))
						.displayItems((parameters, output) -> {
							// This list is rebuilt each time the contents are generated; it holds
							// 27 ids, and entries are added in list order.
							List<String> items = List.of(
									"torlebex:cherry_steen_lichtroze",
									"torlebex:cherry_steen_roze",
									"torlebex:cherry_steen_donkerroze",
									"torlebex:cherry_diamantsteen",
									"torlebex:ronze_ster_steen",
									"torlebex:cherry_diamant_erts",
									"torlebex:cherry_diamantenhart_erts",
									"torlebex:cherry_licht_steen",
									"torlebex:smok_lichtblauwsteen",
									"torlebex:smok_felblauwsteen",
									"torlebex:smok_donkerblauwsteen",
									"torlebex:smok_gloeisteen",
									"torlebex:smokkristalerts",
									"torlebex:kaboutererts",
									"torlebex:torlebex_lichtgoudsteen",
									"torlebex:torlebex_felgoudsteen",
									"torlebex:torlebex_goudgloeisteen",
									"torlebex:goldcoitserts",
									"torlebex:ronze_ster",
									"torlebex:cherry_diamant",
									"torlebex:cherry_diamantenhart",
									"torlebex:cherry_licht",
									"torlebex:gloei",
									"torlebex:smokkristal",
									"torlebex:kabouter",
									"torlebex:coit_munt",
									"torlebex:gouden_lampje"
							);
							for (String id : items) {
								add(output, id);
							}
						})
						.build()
		));
	}

	private static ItemStack stack(String id) {
		// The item registry is defaulted, so an unknown id yields air rather than null; both are
		// mapped to the empty stack. A malformed id string makes Identifier.parse throw rather
		// than be skipped.
		Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
		return item == null || item == Items.AIR ? ItemStack.EMPTY : item.getDefaultInstance();
	}

	private static void add(CreativeModeTab.Output output, String id) {
		ItemStack stack = stack(id);
		// An empty stack here means the id had no item, so it is left out.
		if (!stack.isEmpty()) {
			output.accept(stack);
		}
	}
}
