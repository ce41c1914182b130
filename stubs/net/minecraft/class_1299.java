// Stand-in for Minecraft's EntityType.
package net.minecraft;

public record class_1299(String name) {
	public static final class_1299 field_56254 = new class_1299("splash_potion");
}
