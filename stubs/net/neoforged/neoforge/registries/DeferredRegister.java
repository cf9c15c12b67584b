// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String namespace, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>();
        entries.add(() -> registry.put(ResourceLocation.fromNamespaceAndPath(namespace, name), holder.value = supplier.get()));
        return holder;
    }

    /**
     * Runs every entry on each RegisterEvent, where NeoForge acts only on its own registry's
     * event.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
}
