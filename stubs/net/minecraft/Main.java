// Example host: plays the game's and the server's part, one command a line from standard input.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Formatter;
import java.util.Scanner;

import net.fabricmc.loader.api.FabricLoader;

public final class Main {
	private static final class_310 CLIENT = join(new class_310());
	private static final class_634 HANDLER = new class_634();
	private static YetAnotherConfigLib screen;
	private static int lastId;

	public static void main(String[] args) throws IOException {
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(run(in.nextLine()));
		}
	}

	public static String run(String line) throws IOException {
		Formatter out = new Formatter();
		String[] words = line.trim().split(" +");
		switch (words[0]) {
			case "throw" -> CLIENT.field_1724.method_5998(class_1268.field_5808).item.method_7836(CLIENT.field_1687, CLIENT.field_1724, class_1268.field_5808);
			case "spawn" -> HANDLER.method_11112(new class_2604(++lastId, words.length > 4 ? new class_1299(words[4]) : class_1299.field_56254,
				Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			case "tick" -> {
				for (int i = Integer.parseInt(words[1]); i > 0; i--) {
					CLIENT.tick();
				}
			}
			case "world" -> join(CLIENT);
			case "disconnect" -> HANDLER.onDisconnected();
			case "config" -> {
				screen = (YetAnotherConfigLib) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
				out.format("%s%n", screen.title);
				screen.categories.forEach(category -> {
					out.format(" %s%n", category.name);
					category.groups.forEach(group -> {
						out.format("  %s %s%n", group.name, group.description.text());
						group.options.forEach(option -> out.format("   %s %s: %s%n", option.name, option.description.text(), option.pendingValue));
					});
				});
			}
			case "toggle" -> screen.categories.forEach(category -> category.groups.forEach(group -> group.options.forEach(option -> {
				if (option.controller instanceof TickBoxControllerBuilder box) {
					box.option().pendingValue = !box.option().pendingValue;
				}
			})));
			case "save" -> {
				screen.save();
				out.format("%s%n", Files.readString(FabricLoader.getInstance().getConfigDir().resolve("potoptimizer.json")));
			}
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
			client.field_1724 = new class_746(client.field_1687);
			client.field_1724.y = 64;
			client.field_1724.hands[0] = new class_1799(new class_1828(), 2);
		}
		client.field_1724.world = client.field_1687;
		return client;
	}
}
