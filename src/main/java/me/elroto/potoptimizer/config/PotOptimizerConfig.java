/*
 * Keeps one static config instance, stored as pretty-printed JSON in potoptimizer.json under the
 * Fabric config directory, and builds a YACL screen that edits it. load replaces the instance from
 * the file, and writes defaults when the file is absent or reading fails. save writes out whatever
 * instance is current. The screen's binding reads and writes instance.enabled directly. get
 * returns the current instance, so a reference held across load can go stale.
 */
package me.elroto.potoptimizer.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class PotOptimizerConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("potoptimizer.json");
	/**
	 * Defaults exist before load runs, and every path in load assigns a non-null object, so get()
	 * never returns null.
	 */
	private static PotOptimizerConfig instance = new PotOptimizerConfig();

	/**
	 * A JSON file without this key keeps true, since Gson builds the object through the
	 * no-argument constructor.
	 */
	public boolean enabled = true;

	public static PotOptimizerConfig get() {
		return instance;
	}

	public static void load() {
		try {
			Files.createDirectories(PATH.getParent());
			// First run: write the default file and keep the in-memory defaults.
			if (!Files.exists(PATH)) {
				save();
				return;
			}

			try (Reader reader = Files.newBufferedReader(PATH, StandardCharsets.UTF_8)) {
				PotOptimizerConfig loaded = GSON.fromJson(reader, PotOptimizerConfig.class);
				// An empty file makes fromJson return null, which falls back to defaults instead
				// of storing null.
				instance = loaded == null ? new PotOptimizerConfig() : loaded;
			}
		} catch (Exception ignored) {
			// Any failure, including malformed JSON, resets to defaults and overwrites the file
			// with them.
			instance = new PotOptimizerConfig();
			save();
		}
	}

	public static void save() {
		try {
			Files.createDirectories(PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(PATH, StandardCharsets.UTF_8)) {
				GSON.toJson(instance, writer);
			}
		} catch (IOException ignored) {
		}
	}

	public static class_437 createScreen(class_437 parent) {
		// This fresh instance only supplies the default value passed to the binding.
		PotOptimizerConfig defaults = new PotOptimizerConfig();
		// The option's getter and setter act on the live instance, so a committed toggle applies
		// to the running game, and the save callback then writes the file.
		return YetAnotherConfigLib.createBuilder()
			.title(class_2561.method_43471("potoptimizer.config.title"))
			.category(ConfigCategory.createBuilder()
				.name(class_2561.method_43471("potoptimizer.config.category.general"))
				.group(OptionGroup.createBuilder()
					.name(class_2561.method_43471("potoptimizer.config.group.prediction"))
					.description(OptionDescription.of(class_2561.method_43471("potoptimizer.config.group.prediction.desc")))
					.option(Option.<Boolean>createBuilder()
						.name(class_2561.method_43471("potoptimizer.config.enabled"))
						.description(OptionDescription.of(class_2561.method_43471("potoptimizer.config.enabled.desc")))
						.binding(defaults.enabled, () -> instance.enabled, value -> instance.enabled = value)
						.controller(TickBoxControllerBuilder::create)
						.build())
					.build())
				.build())
			.save(PotOptimizerConfig::save)
			.build()
			.generateScreen(parent);
	}
}
