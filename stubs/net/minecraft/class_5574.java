// Stand-in for Minecraft's EntityList.
package net.minecraft;

import java.util.ArrayList;

public final class class_5574 extends ArrayList<class_1297> {
}
