/*
 * Gives Mod Menu a config screen factory that builds the YACL screen from PotOptimizerConfig, with
 * the current screen as its parent.
 */
package me.elroto.potoptimizer.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class PotOptimizerModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return PotOptimizerConfig::createScreen;
	}
}
