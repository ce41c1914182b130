// Stand-in for YACL's YetAnotherConfigLib.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib extends Builder<YetAnotherConfigLib> {
	public static YetAnotherConfigLib createBuilder() {
		return new YetAnotherConfigLib();
	}

	public YetAnotherConfigLib title(class_2561 title) {
		return this;
	}

	public YetAnotherConfigLib category(ConfigCategory category) {
		return this;
	}

	public YetAnotherConfigLib save(Runnable saveFunction) {
		return this;
	}

	/**
	 * An empty screen, not YACL's built config screen.
	 */
	public class_437 generateScreen(class_437 parent) {
		return new class_437();
	}
}
