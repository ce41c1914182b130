/*
 * Spawns a predicted potion entity into the client's world when the local player throws, and
 * removes it once a matching server spawn packet arrives. spawn records an Entry with the entity,
 * its starting position and the current tick. handleServerSpawn runs after each entity spawn
 * packet, matches the packet position against recorded entries and consumes at most one. tick
 * advances the shared counter, marks entries whose entity is gone as completed, and ages entries
 * out. All of this state is static and shared by these methods.
 */
package me.elroto.potoptimizer.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import me.elroto.potoptimizer.config.PotOptimizerConfig;

import net.minecraft.class_10691;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2604;
import net.minecraft.class_310;
import net.minecraft.class_4537;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class PredictedPotionManager {
	/**
	 * As a squared distance, this equals 1.25 × 1.25, the largest gap allowed between a packet's
	 * position and an entry's recorded spawn position.
	 */
	private static final double MATCH_DISTANCE_SQUARED = 1.5625D;
	/**
	 * An entry that has not completed is dropped, and its entity discarded, once more than 200
	 * counted ticks have passed since spawn.
	 */
	private static final int ACTIVE_TIMEOUT_TICKS = 200;
	/**
	 * Completed entries stay matchable for up to 120 more ticks, so a server spawn that arrives
	 * after the predicted entity is gone still consumes that entry instead of another pending one.
	 */
	private static final int COMPLETED_TIMEOUT_TICKS = 120;
	/**
	 * IDs count upward from this large negative value; the counter is never reset, not even by
	 * clear.
	 */
	private static final int TEMP_ID_START = -2_000_000_000;

	private static final List<Entry> ENTRIES = new ArrayList<>();
	/**
	 * It advances on every tick call, even with no world, so all ages are measured in client
	 * ticks.
	 */
	private static long tickCounter;
	private static int nextTemporaryEntityId = TEMP_ID_START;

	private PredictedPotionManager() {
	}

	/**
	 * Only the enabled flag, the player and the world are checked here; the other checks are left
	 * to the caller through shouldCapture.
	 */
	public static void spawn(class_1268 hand, class_1799 stack) {
		if (!PotOptimizerConfig.get().enabled) {
			return;
		}

		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		class_638 world = client.field_1687;
		if (player == null || world == null) {
			return;
		}

		class_1799 thrownStack = stack.method_7972();
		thrownStack.method_7939(1);
		class_10691 entity = new class_10691(world, player, thrownStack);
		// The ID increments per spawn, so two throws in the same tick still get distinct IDs.
		entity.method_5838(nextTemporaryEntityId++);
		entity.method_5826(UUID.randomUUID());
		entity.method_24919(player, player.method_36455(), player.method_36454(), -20.0F, class_4537.field_55046, 1.0F);
		world.method_53875(entity);
		// The position is read after method_24919 and method_53875. This snapshot, not the
		// entity's later position, is what server packets are compared against.
		class_243 spawnPos = new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321());

		ENTRIES.add(new Entry(world, hand, entity, spawnPos, tickCounter));
	}

	/**
	 * Each entry is checked in this order: world mismatch, then completion, then active timeout,
	 * then completed timeout. An entry that completes in this pass has age zero, so it survives
	 * the pass.
	 */
	public static void tick(class_310 client) {
		tickCounter++;
		// Losing the world or the player wipes all entries, the same as a disconnect.
		if (client.field_1687 == null || client.field_1724 == null) {
			clear();
			return;
		}

		Iterator<Entry> iterator = ENTRIES.iterator();
		while (iterator.hasNext()) {
			Entry entry = iterator.next();
			// An entry tied to a world object other than the current field_1687 is discarded at
			// once.
			if (entry.world != client.field_1687) {
				discard(entry);
				iterator.remove();
				continue;
			}

			// A null entity, or one for which method_31481 is true, marks the entry completed.
			// Nulling the reference makes a later discard do nothing for this entry.
			if (!entry.completed && (entry.entity == null || entry.entity.method_31481())) {
				entry.entity = null;
				entry.completed = true;
				entry.completedTick = tickCounter;
			}

			// Example: an entry created at tick 10 is discarded at tick 211, where 211 - 10 = 201
			// > 200.
			if (!entry.completed && tickCounter - entry.createdTick > ACTIVE_TIMEOUT_TICKS) {
				discard(entry);
				iterator.remove();
				continue;
			}

			// Example: an entry completed at tick 500 is removed at tick 621, where 621 - 500 =
			// 121 > 120.
			if (entry.completed && tickCounter - entry.completedTick > COMPLETED_TIMEOUT_TICKS) {
				iterator.remove();
			}
		}
	}

	public static void handleServerSpawn(class_2604 packet) {
		if (!PotOptimizerConfig.get().enabled) {
			return;
		}

		// Packets of any entity type other than class_1299.field_56254 are ignored.
		if (packet.method_11169() != class_1299.field_56254) {
			return;
		}

		class_310 client = class_310.method_1551();
		class_638 world = client.field_1687;
		if (world == null) {
			return;
		}

		class_243 packetPos = new class_243(packet.method_11175(), packet.method_11174(), packet.method_11176());
		Entry best = null;
		double bestDistance = Double.MAX_VALUE;

		for (Entry entry : ENTRIES) {
			if (entry.world != world) {
				continue;
			}

			double distance = entry.spawnPos.method_1025(packetPos);
			// Because the createdTick test is OR'd in, an older entry can replace a closer one.
			// Example: entries at squared distance 0.2 (tick 10) and 1.0 (tick 5), in that list
			// order, end with the tick-5 entry chosen.
			if (distance <= MATCH_DISTANCE_SQUARED && (best == null || distance < bestDistance || entry.createdTick < best.createdTick)) {
				best = entry;
				bestDistance = distance;
			}
		}

		if (best == null) {
			return;
		}

		// Only one entry is consumed per packet. A completed entry has no entity, so for it only
		// the removal from the list has an effect.
		ENTRIES.remove(best);
		discard(best);
	}

	public static void clear() {
		for (Entry entry : ENTRIES) {
			discard(entry);
		}
		ENTRIES.clear();
	}

	/**
	 * Calls method_31472 only on a non-null entity for which method_31481 is false. It never
	 * touches ENTRIES; callers remove the entry themselves.
	 */
	private static void discard(Entry entry) {
		if (entry.entity != null && !entry.entity.method_31481()) {
			entry.entity.method_31472();
		}
	}

	/**
	 * completed flips once, when the entity is gone, and completedTick has meaning only after
	 * that.
	 */
	private static final class Entry {
		private final class_638 world;
		private final class_1268 hand;
		private class_10691 entity;
		private final class_243 spawnPos;
		private final long createdTick;
		private boolean completed;
		private long completedTick;

		private Entry(class_638 world, class_1268 hand, class_10691 entity, class_243 spawnPos, long createdTick) {
			this.world = world;
			this.hand = hand;
			this.entity = entity;
			this.spawnPos = spawnPos;
			this.createdTick = createdTick;
		}
	}
}
