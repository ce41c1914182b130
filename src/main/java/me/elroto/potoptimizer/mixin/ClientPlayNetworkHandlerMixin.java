/*
 * Hooks the end of onEntitySpawn in class_634, so each spawn packet is passed to
 * PredictedPotionManager after the handler's own body has run. A matching local prediction is then
 * discarded. An earlier injection point would remove the prediction before the packet's own
 * handling had finished.
 */
package me.elroto.potoptimizer.mixin;

import me.elroto.potoptimizer.client.PredictedPotionManager;

import net.minecraft.class_2604;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {
	@Inject(method = "onEntitySpawn", at = @At("TAIL"))
	private void potoptimizer$removePredictedBottle(class_2604 packet, CallbackInfo ci) {
		PredictedPotionManager.handleServerSpawn(packet);
	}
}
