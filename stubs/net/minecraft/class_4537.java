// Stand-in for Minecraft's ThrowablePotionItem.
package net.minecraft;

public abstract class class_4537 {
	public static final float field_55046 = 0.5F;

	/**
	 * Spawns no potion, unlike Minecraft.
	 */
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		stack.method_7939(stack.count - 1);
		return class_1269.field_5812;
	}
}
