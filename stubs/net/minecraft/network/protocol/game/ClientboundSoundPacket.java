// Stand-in for Minecraft's ClientboundSoundPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.sounds.*;

/**
 * Keeps exact double coordinates, where Minecraft packs them into eighths of a block.
 */
public record ClientboundSoundPacket(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {}
