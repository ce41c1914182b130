// Stand-in for Minecraft's EntityIndex.
package net.minecraft;

public final class class_5570<T extends class_5568> {
}
