// Stand-in for Minecraft's MinecraftServer, with the game bus.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class MinecraftServer {
    public static final IEventBus GAME_BUS = BusBuilder.builder().build();
    public final ServerLevel level = new ServerLevel(this);
    private int tickCount;

    public int getTickCount() { return tickCount; }

    public void tick() {
        // Posts only Post events; no Pre event and no world ticking.
        level.players().forEach(player -> GAME_BUS.post(new PlayerTickEvent.Post(player)));
        tickCount++;
    }
}
