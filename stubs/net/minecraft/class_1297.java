// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 implements class_5568 {
	public final class_1299 type;
	public class_1937 world;
	public int id;
	public double x, y, z;
	public float pitch, yaw;
	private boolean removed;

	public class_1297(class_1299 type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public void method_5838(int id) {
		this.id = id;
	}

	public void method_5826(UUID uuid) {
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_36455() {
		return pitch;
	}

	public float method_36454() {
		return yaw;
	}

	public boolean method_31481() {
		return removed;
	}

	public void method_31472() {
		removed = true;
		((class_638) world).field_27733.remove(this);
	}
}
