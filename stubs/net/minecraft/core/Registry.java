// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends HashMap<ResourceLocation, T> {
    /**
     * Returns the value itself, where Minecraft returns a Holder wrapping it.
     */
    public T wrapAsHolder(T value) { return value; }
}
