// Stand-in for YACL's OptionGroup and its builder.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class OptionGroup {
	public class_2561 name;
	public OptionDescription description;
	public final List<Option<?>> options = new ArrayList<>();

	public static OptionGroup createBuilder() {
		return new OptionGroup();
	}

	public OptionGroup name(class_2561 name) {
		this.name = name;
		return this;
	}

	public OptionGroup description(OptionDescription description) {
		this.description = description;
		return this;
	}

	public OptionGroup option(Option<?> option) {
		options.add(option);
		return this;
	}

	public OptionGroup build() {
		return this;
	}
}
