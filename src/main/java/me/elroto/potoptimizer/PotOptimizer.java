/*
 * Common Fabric entry point whose initializer does nothing; it only holds the mod ID string.
 */
package me.elroto.potoptimizer;

import net.fabricmc.api.ModInitializer;

public final class PotOptimizer implements ModInitializer {
	public static final String MOD_ID = "potoptimizer";

	@Override
	public void onInitialize() {
	}
}
