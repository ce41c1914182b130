/*
 * Client entry point: it loads the config first, so later get() calls see the file's values, then
 * hooks PredictedPotionManager into the end of each client tick and into disconnects.
 * ThrowablePotionItemMixin calls shouldCapture before a potion use and finishUse after it.
 * finishUse spawns a prediction only if the use result passes method_23665 and shouldCapture still
 * holds for the captured stack.
 */
package me.elroto.potoptimizer.client;

import me.elroto.potoptimizer.config.PotOptimizerConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;

public final class PotOptimizerClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		PotOptimizerConfig.load();

		ClientTickEvents.END_CLIENT_TICK.register(PredictedPotionManager::tick);
		// Disconnect drops every pending prediction and discards its local entity, so none outlive
		// the session.
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> PredictedPotionManager.clear());
	}

	public static boolean shouldCapture(class_1937 world, class_1657 user, class_1799 stack) {
		class_310 client = class_310.method_1551();
		// This is checked a second time in finishUse, so turning prediction off or switching
		// player between the start and end of a use also cancels the spawn.
		return world.method_8608() && client.field_1724 == user && PotOptimizerConfig.get().enabled && !stack.method_7960();
	}

	public static void finishUse(class_1937 world, class_1657 user, class_1268 hand, class_1799 originalStack, class_1269 result) {
		if (!result.method_23665()) {
			return;
		}

		if (!shouldCapture(world, user, originalStack)) {
			return;
		}

		PredictedPotionManager.spawn(hand, originalStack);
	}
}
