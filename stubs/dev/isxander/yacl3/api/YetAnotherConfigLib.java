// Stand-in for YACL's YetAnotherConfigLib, its builder and its screen.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib extends class_437 {
	public class_2561 title;
	public final List<ConfigCategory> categories = new ArrayList<>();
	private Runnable saveFunction;

	public static YetAnotherConfigLib createBuilder() {
		return new YetAnotherConfigLib();
	}

	public YetAnotherConfigLib title(class_2561 title) {
		this.title = title;
		return this;
	}

	public YetAnotherConfigLib category(ConfigCategory category) {
		categories.add(category);
		return this;
	}

	public YetAnotherConfigLib save(Runnable saveFunction) {
		this.saveFunction = saveFunction;
		return this;
	}

	public YetAnotherConfigLib build() {
		return this;
	}

	public class_437 generateScreen(class_437 parent) {
		return this;
	}

	public void save() {
		categories.forEach(category -> category.groups.forEach(group -> group.options.forEach(Option::applyValue)));
		saveFunction.run();
	}
}
