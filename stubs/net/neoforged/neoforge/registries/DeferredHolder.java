// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> {
    T value;

    public T get() {
        if (value == null) throw new IllegalStateException("Not registered yet");
        return value;
    }
}
