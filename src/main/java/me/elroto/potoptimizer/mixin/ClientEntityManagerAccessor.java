/*
 * Mixin accessor that reads the field named index on class_5582 as a class_5570 of the same entity
 * type parameter.
 */
package me.elroto.potoptimizer.mixin;

import net.minecraft.class_5568;
import net.minecraft.class_5570;
import net.minecraft.class_5582;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_5582.class)
public interface ClientEntityManagerAccessor<T extends class_5568> {
	@Accessor("index")
	class_5570<T> potoptimizer$getIndex();
}
