// Stand-in for YACL's Option and its builder.
package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public final class Option<T> {
	public class_2561 name;
	public OptionDescription description;
	public T defaultValue;
	public Supplier<T> getter;
	public Consumer<T> setter;
	public Object controller;
	public T pendingValue;

	public static <T> Option<T> createBuilder() {
		return new Option<>();
	}

	public Option<T> name(class_2561 name) {
		this.name = name;
		return this;
	}

	public Option<T> description(OptionDescription description) {
		this.description = description;
		return this;
	}

	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
		this.defaultValue = defaultValue;
		this.getter = getter;
		this.setter = setter;
		pendingValue = getter.get();
		return this;
	}

	public Option<T> controller(Function<Option<T>, ?> controller) {
		this.controller = controller.apply(this);
		return this;
	}

	public Option<T> build() {
		return this;
	}

	public void applyValue() {
		if (!pendingValue.equals(getter.get())) {
			setter.accept(pendingValue);
		}
	}
}
