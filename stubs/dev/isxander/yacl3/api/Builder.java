// Stand-in for the parts that YACL's builders share.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public abstract class Builder<B extends Builder<B>> {
	public B name(class_2561 name) {
		return build();
	}

	public B description(OptionDescription description) {
		return build();
	}

	/**
	 * Arguments are ignored and build() returns the builder itself, unlike YACL, which returns the
	 * built object.
	 */
	public B build() {
		return (B) this;
	}
}
