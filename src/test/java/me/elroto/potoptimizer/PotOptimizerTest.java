/*
 * Runs the example host's text commands and checks the entity list it prints after each one, where
 * expected predictions are splash_potion lines with negative ids; each test starts in a new world.
 */
package me.elroto.potoptimizer;

import static net.minecraft.Main.run;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import me.elroto.potoptimizer.config.PotOptimizerConfig;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

final class PotOptimizerTest {
	/**
	 * 65.52 is the player's y of 64 plus 1.62 less 0.1, which is where a thrown potion starts.
	 */
	private static final String ONE = "-\\d+ splash_potion 0.00 65.52 0.00\n";

	@BeforeEach
	void join() {
		// Disconnect clears the player, so the join gives a fresh one holding two potions.
		run("disconnect");
		run("world");
	}

	@Test
	void loadedModPredictsOwnSplashThrowInAClientWorldWhileEnabled() throws Exception {
		class_310 client = class_310.method_1551();
		class_1268 hand = class_1268.field_5808;
		class_746 other = new class_746();
		other.hands[0] = client.field_1724.hands[0];
		other.hands[0].count = 9;
		// No entity is expected from these throws by another player, into a non-client world or
		// with another item class.
		other.hands[0].item.method_7836(client.field_1687, other, hand);
		other.hands[0].item.method_7836(new class_1937(), client.field_1724, hand);
		new class_4537() {
		}.method_7836(client.field_1687, client.field_1724, hand);
		Path file = Path.of("config/potoptimizer.json");
		Files.writeString(file, "{\"enabled\": false}");
		PotOptimizerConfig.load();
		assertEquals("no entities\n", run("throw"));
		Files.writeString(file, "{");
		PotOptimizerConfig.load();
		// This stack is shared with the client player; from 2, two throws predict and the third,
		// at 0, does not.
		other.hands[0].count = 2;
		assertTrue(run("throw").matches(ONE));
		assertTrue(run("throw").matches(ONE + ONE));
		assertTrue(run("throw").matches(ONE + ONE));
	}

	@Test
	void splashPacketWithinReachTakesOnePrediction() {
		run("throw");
		run("throw");
		run("spawn 0 65.52 0 arrow");
		// A packet 1.30 above the predictions keeps both, and one 1.20 above takes one.
		assertTrue(run("spawn 0 66.82 0").matches(ONE + ONE + "(\\d.*\n){2}"));
		assertTrue(run("spawn 0 66.72 0").matches(ONE + "(\\d.*\n){3}"));
	}

	@Test
	void predictionsExpireOrDropWithTheirWorldOrPlayer() {
		run("throw");
		assertTrue(run("tick 200").matches(ONE));
		assertEquals("no entities\n", run("tick 1"));
		for (String leave : new String[] {"world", "disconnect"}) {
			join();
			run("throw");
			class_1297 predicted = class_310.method_1551().field_1687.field_27733.get(0);
			run(leave);
			run(leave.equals("world") ? "tick 1" : "tick 0");
			assertTrue(predicted.method_31481());
		}
		join();
		run("throw");
		class_310.method_1551().field_1724 = null;
		assertEquals("no entities\n", run("tick 1"));
	}
}
