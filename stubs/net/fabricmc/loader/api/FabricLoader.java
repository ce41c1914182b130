// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClassLoader;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return new FabricLoader() {
		};
	}

	default Path getConfigDir() {
		return Path.of("config");
	}

	default <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : KnotClassLoader.MODS) {
			JsonElement names = mod.getAsJsonObject("entrypoints").get(key);
			for (JsonElement name : names == null ? new JsonArray() : names.getAsJsonArray()) {
				try {
					entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return entrypoints;
	}
}
