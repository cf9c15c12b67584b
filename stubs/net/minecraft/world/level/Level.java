// Stand-in for Minecraft's Level; a plain Level is a client's.
package net.minecraft.world.level;

public class Level {
    public boolean isClientSide() { return true; }
}
