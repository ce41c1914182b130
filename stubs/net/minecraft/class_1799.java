// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
	public final class_4537 item;
	public int count;

	public class_1799(class_4537 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1799 method_7972() {
		return new class_1799(item, count);
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}
}
