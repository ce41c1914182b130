// Stand-in for YACL's OptionGroup.
package dev.isxander.yacl3.api;

public final class OptionGroup extends Builder<OptionGroup> {
	public static OptionGroup createBuilder() {
		return new OptionGroup();
	}

	/**
	 * Ignores the option, unlike YACL.
	 */
	public OptionGroup option(Option<?> option) {
		return this;
	}
}
