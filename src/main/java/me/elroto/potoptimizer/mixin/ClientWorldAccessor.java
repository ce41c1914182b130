/*
 * Mixin accessor interface on class_638 that exposes its entityList and entityManager fields
 * through prefixed getter methods.
 */
package me.elroto.potoptimizer.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_5574;
import net.minecraft.class_5582;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_638.class)
public interface ClientWorldAccessor {
	@Accessor("entityList")
	class_5574 potoptimizer$getEntityList();

	@Accessor("entityManager")
	class_5582<class_1297> potoptimizer$getEntityManager();
}
