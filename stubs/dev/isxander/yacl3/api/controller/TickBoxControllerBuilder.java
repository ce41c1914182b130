// Stand-in for YACL's TickBoxControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class TickBoxControllerBuilder {
	/**
	 * Ignores the option, unlike YACL.
	 */
	public static TickBoxControllerBuilder create(Option<Boolean> option) {
		return new TickBoxControllerBuilder();
	}
}
