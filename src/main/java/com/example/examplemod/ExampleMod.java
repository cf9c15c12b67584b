package com.example.examplemod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "examplemod";

    /**
     * The loader passes in the mod event bus; registries must be attached to it during
     * construction.
     */
    public ExampleMod(IEventBus modEventBus) {
        // Registriert die Sounds korrekt mit dem modEventBus
        ModSounds.register(modEventBus);
    }
}
