// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

public final class class_638 extends class_1937 {
	public final class_5574 field_27733 = new class_5574();
	private final class_5582<class_1297> field_27734 = new class_5582<>();

	{
		isClient = true;
	}

	public void method_53875(class_1297 entity) {
		field_27733.add(entity);
	}
}
