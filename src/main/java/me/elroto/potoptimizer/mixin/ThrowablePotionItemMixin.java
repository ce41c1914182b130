/*
 * Wraps the use method of class_4537. At the start, if the item is a class_1828 and shouldCapture
 * passes, it keeps a method_7972 result of the held stack in a ThreadLocal. At the end, it hands
 * that stack and the return value to finishUse. Capturing at HEAD means the stack recorded is the
 * one held before use runs.
 */
package me.elroto.potoptimizer.mixin;

import me.elroto.potoptimizer.client.PotOptimizerClient;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1828;
import net.minecraft.class_1937;
import net.minecraft.class_4537;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4537.class)
public abstract class ThrowablePotionItemMixin {
	@Unique
	private static final ThreadLocal<class_1799> POTOPTIMIZER_STACK = new ThreadLocal<>();

	@Inject(method = "use", at = @At("HEAD"))
	private void potoptimizer$capture(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		// Only class_1828 instances are captured, even though the mixin targets class_4537.
		if (((Object) this) instanceof class_1828) {
			class_1799 stack = user.method_5998(hand);
			if (PotOptimizerClient.shouldCapture(world, user, stack)) {
				POTOPTIMIZER_STACK.set(stack.method_7972());
				return;
			}
		}

		// Clearing on this path keeps a value left on the thread by an earlier call from reaching
		// the TAIL handler.
		POTOPTIMIZER_STACK.remove();
	}

	@Inject(method = "use", at = @At("TAIL"))
	private void potoptimizer$predict(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		class_1799 captured = POTOPTIMIZER_STACK.get();
		// The value is removed before finishUse is called, so nothing stays on the thread even if
		// finishUse throws.
		POTOPTIMIZER_STACK.remove();

		if (captured != null) {
			PotOptimizerClient.finishUse(world, user, hand, captured, cir.getReturnValue());
		}
	}
}
