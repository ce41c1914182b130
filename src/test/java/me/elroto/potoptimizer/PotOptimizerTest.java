package me.elroto.potoptimizer;

import static net.minecraft.Main.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.elroto.potoptimizer.client.PotOptimizerClient;
import me.elroto.potoptimizer.config.PotOptimizerConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4537;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

final class PotOptimizerTest {
	private static final Path CONFIG = Path.of("config", "potoptimizer.json");
	private static final String ONE = "-\\d+ splash_potion 0.00 65.52 0.00\n";
	private static final String NONE = "no entities\n";

	@BeforeEach
	void join() throws IOException {
		run("disconnect");
		run("world");
		PotOptimizerConfig.get().enabled = true;
	}

	private static class_310 client() {
		return class_310.method_1551();
	}

	@Test
	void startWritesTheConfigAndRegistersTheTickAndDisconnectHandlers() throws IOException {
		Files.delete(CONFIG);
		PotOptimizerConfig.load();
		assertEquals("{\n  \"enabled\": true\n}", Files.readString(CONFIG));
		run("throw");
		assertEquals(NONE, run("disconnect"));
	}

	@Test
	void throwPredictsAtEyeHeightUntilTheHandIsEmpty() throws IOException {
		assertTrue(run("throw").matches(ONE));
		assertTrue(run("throw").matches(ONE + ONE));
		assertTrue(run("throw").matches(ONE + ONE));
	}

	@Test
	void predictsOnlyTheOwnAcceptedSplashThrowInAClientWorldWhenEnabled() throws IOException {
		class_1268 hand = class_1268.field_5808;
		class_4537 potion = client().field_1724.method_5998(hand).item;
		class_746 other = new class_746(client().field_1687);
		other.hands[0] = new class_1799(potion, 1);
		potion.method_7836(client().field_1687, other, hand);
		potion.method_7836(new class_1937(false), client().field_1724, hand);
		new class_4537() {
		}.method_7836(client().field_1687, client().field_1724, hand);
		PotOptimizerClient.finishUse(client().field_1687, client().field_1724, hand, new class_1799(potion, 1), () -> false);
		PotOptimizerConfig.get().enabled = false;
		assertEquals(NONE, run("throw"));
	}

	@Test
	void serverPacketTakesOneNearPredictionOfItsType() throws IOException {
		run("throw");
		run("throw");
		run("spawn 0 65.52 0 arrow");
		assertTrue(run("spawn 0 66.82 0").matches(ONE + ONE + ".*\n.*\n"));
		assertTrue(run("spawn 0 66.72 0").matches(ONE + "(\\d.*\n){3}"));
	}

	@Test
	void predictionsExpireOrDropWithTheWorldOrThePlayer() throws IOException {
		run("throw");
		assertTrue(run("tick 200").matches(ONE));
		assertEquals(NONE, run("tick 1"));
		run("throw");
		class_1297 predicted = client().field_1687.field_27733.get(0);
		run("world");
		run("tick 1");
		assertTrue(predicted.method_31481());
		run("throw");
		client().field_1724 = null;
		assertEquals(NONE, run("tick 1"));
	}

	@Test
	void removedPredictionIsKeptAsDoneFor120Ticks() throws IOException {
		for (int ticks = 120; ticks < 122; ticks++) {
			join();
			run("throw");
			client().field_1687.field_27733.get(0).method_31472();
			run("tick 1");
			run("throw");
			run("tick " + ticks);
			assertEquals(ticks == 120, run("spawn 0 65.52 0").matches(ONE + ".*\n"));
		}
	}

	@Test
	void configFileSwitchesPredictionAndInvalidFileGetsDefaults() throws IOException {
		Files.writeString(CONFIG, "{\"enabled\": false}");
		PotOptimizerConfig.load();
		assertEquals(NONE, run("throw"));
		Files.writeString(CONFIG, "{");
		PotOptimizerConfig.load();
		assertTrue(run("throw").matches(ONE) && Files.readString(CONFIG).contains("true"));
	}

	@Test
	void modMenuScreenSavesTheSwitch() throws IOException {
		assertEquals("PotOptimizer\n General\n  Prediction [Shows your splash potions before the server does.]\n"
			+ "   Enabled [Predict your own throws.]: true\n" + NONE, run("config"));
		run("toggle");
		assertTrue(run("save").startsWith("{\n  \"enabled\": false\n}"));
		assertEquals(NONE, run("throw"));
		run("toggle");
		run("save");
		assertTrue(run("throw").matches(ONE));
	}
}
