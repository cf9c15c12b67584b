/*
 * Declares four variable-range sound events in the mod's namespace through one deferred register.
 * Its register method attaches that register to the mod event bus, so the events are created when
 * the sound registry is built. The sonic boom handler then reads the static holders.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * This must stay declared above the holder fields, because static initializers run in order
     * and registerSound reads SOUNDS.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, ExampleMod.MODID);

    // Private Hilfsmethode zum Registrieren eines Sound-Events mit variabler Reichweite
    private static DeferredHolder<SoundEvent, SoundEvent> registerSound(String name) {
        // The name is both the registry entry name and the path of the event's location, so
        // "sonic_boom" becomes examplemod:sonic_boom.
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath(ExampleMod.MODID, name)));
    }

    public static final DeferredHolder<SoundEvent, SoundEvent> SONIC_BOOM = registerSound("sonic_boom");
    public static final DeferredHolder<SoundEvent, SoundEvent> SONIC_BOOM_CLOSE = registerSound("sonic_boom_close");
    public static final DeferredHolder<SoundEvent, SoundEvent> SONIC_BOOM_MEDIUM = registerSound("sonic_boom_medium");
    public static final DeferredHolder<SoundEvent, SoundEvent> SONIC_BOOM_FAR = registerSound("sonic_boom_far");

    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
