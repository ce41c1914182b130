package me.elroto.potoptimizer;

import static net.minecraft.Main.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.elroto.potoptimizer.config.PotOptimizerConfig;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

final class PotOptimizerTest {
	private static final String ONE = "-\\d+ splash_potion 0.00 65.52 0.00\n";

	@BeforeEach
	void join() {
		run("disconnect");
		run("world");
		PotOptimizerConfig.get().enabled = true;
	}

	@Test
	void startLoadsTheModSoOwnSplashThrowsInAClientWorldArePredictedWhileEnabled() {
		class_310 client = class_310.method_1551();
		class_746 other = new class_746();
		other.hands[0] = client.field_1724.hands[0];
		other.hands[0].count = 5;
		other.hands[0].item.method_7836(client.field_1687, other, class_1268.field_5808);
		other.hands[0].item.method_7836(new class_1937(), client.field_1724, class_1268.field_5808);
		PotOptimizerConfig.get().enabled = false;
		run("throw");
		PotOptimizerConfig.get().enabled = true;
		assertTrue(run("throw").matches(ONE));
		assertTrue(run("throw").matches(ONE + ONE));
		assertTrue(run("throw").matches(ONE + ONE));
	}

	@Test
	void splashPacketWithinReachTakesOnePrediction() {
		run("throw");
		run("throw");
		run("spawn 0 65.52 0 arrow");
		assertTrue(run("spawn 0 66.82 0").matches(ONE + ONE + "\\d.*\n\\d.*\n"));
		assertTrue(run("spawn 0 66.72 0").matches(ONE + "(\\d.*\n){3}"));
	}

	@Test
	void predictionsExpireOrDropWithTheirWorldThePlayerOrTheServer() {
		run("throw");
		assertTrue(run("tick 200").matches(ONE));
		for (String leave : new String[] {"tick 200", "world", "disconnect", "player"}) {
			join();
			run("throw");
			class_1297 predicted = class_310.method_1551().field_1687.field_27733.get(0);
			if (leave.equals("player")) {
				class_310.method_1551().field_1724 = null;
			}
			run(leave);
			run("tick 1");
			assertTrue(predicted.method_31481());
		}
	}
}
