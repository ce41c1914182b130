// Stand-in for Minecraft's EntityLike.
package net.minecraft;

public interface class_5568 {
}
