// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 implements class_5568 {
	public class_1299 type;
	public class_1937 world;
	public int id;
	public double x, y, z;
	private boolean removed;

	public void method_5838(int id) {
		this.id = id;
	}

	/**
	 * Ignores the UUID, which Minecraft stores.
	 */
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

	/**
	 * Fixed at 0, unlike Minecraft.
	 */
	public float method_36455() {
		return 0;
	}

	public float method_36454() {
		return 0;
	}

	public boolean method_31481() {
		return removed;
	}

	public void method_31472() {
		removed = true;
		((class_638) world).field_27733.remove(this);
	}
}
