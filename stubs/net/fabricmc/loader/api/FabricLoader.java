// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClassLoader;

public interface FabricLoader {
	/**
	 * A new loader on each call, unlike Fabric's single instance.
	 */
	static FabricLoader getInstance() {
		return new FabricLoader() {
		};
	}

	default Path getConfigDir() {
		return Path.of("config");
	}

	default <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (KnotClassLoader.Mod mod : KnotClassLoader.MODS) {
			for (String name : mod.entrypoints().getOrDefault(key, List.of())) {
				try {
					entrypoints.add(type.cast(Class.forName(name).getConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return entrypoints;
	}
}
