// Stand-in for Minecraft's TickTask.
package net.minecraft.server;

public record TickTask(int getTick, Runnable runnable) {
    public void run() { runnable.run(); }
}
