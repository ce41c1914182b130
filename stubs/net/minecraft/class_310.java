// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

public final class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;

	public class_310() {
		instance = this;
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	public static class_310 method_1551() {
		return instance;
	}

	/**
	 * Only fires end-tick listeners; Minecraft's tick also runs the game.
	 */
	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(this));
	}
}
