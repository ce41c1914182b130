// Stand-in for Minecraft's EntitySpawnS2CPacket.
package net.minecraft;

public record class_2604(int id, double method_11175, double method_11174, double method_11176, class_1299 method_11169) {
}
