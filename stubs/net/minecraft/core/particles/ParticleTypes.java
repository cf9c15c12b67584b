// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public enum ParticleTypes { SONIC_BOOM, CLOUD, EXPLOSION }
