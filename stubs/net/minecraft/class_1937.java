// Stand-in for Minecraft's World.
package net.minecraft;

public class class_1937 {
	public boolean isClient;

	public boolean method_8608() {
		return isClient;
	}
}
