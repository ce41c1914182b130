// Stand-in for YACL's Option.
package dev.isxander.yacl3.api;

import java.util.function.*;

public final class Option<T> extends Builder<Option<T>> {
	public static <T> Option<T> createBuilder() {
		return new Option<>();
	}

	/**
	 * Ignores its arguments, unlike YACL.
	 */
	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
		return this;
	}

	public Option<T> controller(Function<Option<T>, ?> controller) {
		return this;
	}
}
