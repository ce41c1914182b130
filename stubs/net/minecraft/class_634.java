// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public final class class_634 {
	public void method_11112(class_2604 packet) {
		// Always a plain entity, not the packet type's own class.
		class_1297 entity = new class_1297();
		entity.type = packet.method_11169();
		entity.world = class_310.method_1551().field_1687;
		entity.id = packet.id();
		entity.x = packet.method_11175();
		entity.y = packet.method_11174();
		entity.z = packet.method_11176();
		((class_638) entity.world).method_53875(entity);
	}

	public void onDisconnected() {
		class_310 client = class_310.method_1551();
		ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(this, client));
		client.field_1687 = null;
		client.field_1724 = null;
	}
}
