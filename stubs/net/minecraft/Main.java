// Example host: plays the game and the server, one command a line.
package net.minecraft;

import java.util.Formatter;
import java.util.Scanner;

/**
 * Unlike Minecraft's Main, which launches the game, this runs text commands (throw, spawn x y z
 * with an optional type, tick n, world, disconnect), and each returns the client world's entity
 * list.
 */
public final class Main {
	private static final class_310 CLIENT = join(new class_310());
	private static final class_634 HANDLER = new class_634();
	private static int lastId;

	public static void main(String[] args) {
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(run(in.nextLine()));
		}
	}

	public static String run(String line) {
		Formatter out = new Formatter();
		Scanner words = new Scanner(line);
		String command = words.hasNext() ? words.next() : line;
		switch (command) {
			case "throw" -> CLIENT.field_1724.method_5998(class_1268.field_5808).item.method_7836(CLIENT.field_1687, CLIENT.field_1724, class_1268.field_5808);
			case "spawn" -> HANDLER.method_11112(new class_2604(++lastId, words.nextDouble(), words.nextDouble(), words.nextDouble(),
				words.hasNext() ? new class_1299(words.next()) : class_1299.field_56254));
			case "tick" -> {
				for (int i = words.nextInt(); i > 0; i--) {
					CLIENT.tick();
				}
			}
			case "world" -> join(CLIENT);
			case "disconnect" -> HANDLER.onDisconnected();
			default -> out.format("unknown command: %s%n", line);
		}
		if (CLIENT.field_1687 == null || CLIENT.field_1687.field_27733.isEmpty()) {
			out.format("no entities%n");
		} else {
			CLIENT.field_1687.field_27733.forEach(entity -> out.format("%d %s %.2f %.2f %.2f%n", entity.id, entity.type.name(), entity.x, entity.y, entity.z));
		}
		return out.toString();
	}

	private static class_310 join(class_310 client) {
		client.field_1687 = new class_638();
		if (client.field_1724 == null) {
			client.field_1724 = new class_746();
			client.field_1724.y = 64;
			client.field_1724.hands[0] = new class_1799(new class_1828(), 2);
		}
		client.field_1724.world = client.field_1687;
		return client;
	}
}
