// Stand-in for Minecraft's Text.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public record class_2561(String key) {
	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	@Override
	public String toString() {
		try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json")) {
			JsonObject words = in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return words.has(key) ? words.get(key).getAsString() : key;
		} catch (IOException e) {
			return key;
		}
	}
}
