// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;

public interface Registries {
    /**
     * A mutable map here, where Minecraft holds only a ResourceKey naming the registry.
     */
    Registry<SoundEvent> SOUND_EVENT = new Registry<>();
}
