// Stand-in for Minecraft's ClientEntityManager.
package net.minecraft;

public final class class_5582<T extends class_5568> {
	private final class_5570<T> field_27281 = new class_5570<>();
}
