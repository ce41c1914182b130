// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_634;

public interface ClientPlayConnectionEvents {
	Event<Disconnect> DISCONNECT = new Event<>();

	interface Disconnect {
		void onPlayDisconnect(class_634 handler, class_310 client);
	}
}
