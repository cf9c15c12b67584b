// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) { this.server = server; }

    public boolean isClientSide() { return false; }
    public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> players() { return players; }

    /**
     * Records count and type only; Minecraft sends particle packets to nearby players.
     */
    public void sendParticles(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(count + " " + type);
    }
}
