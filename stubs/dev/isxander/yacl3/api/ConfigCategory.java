// Stand-in for YACL's ConfigCategory.
package dev.isxander.yacl3.api;

public final class ConfigCategory extends Builder<ConfigCategory> {
	public static ConfigCategory createBuilder() {
		return new ConfigCategory();
	}

	/**
	 * Ignores the group, unlike YACL.
	 */
	public ConfigCategory group(OptionGroup group) {
		return this;
	}
}
