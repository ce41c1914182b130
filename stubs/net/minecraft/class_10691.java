// Stand-in for Minecraft's SplashPotionEntity.
package net.minecraft;

public final class class_10691 extends class_1297 {
	public class_10691(class_1937 world, class_1657 owner, class_1799 stack) {
		type = class_1299.field_56254;
		this.world = world;
		x = owner.x;
		y = owner.y + 1.62 - 0.1;
		z = owner.z;
	}

	/**
	 * Empty here; Minecraft sets the velocity.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
	}
}
