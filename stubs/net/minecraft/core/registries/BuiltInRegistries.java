// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

public interface BuiltInRegistries extends Registries {}
