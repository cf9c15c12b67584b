// Stand-in for NeoForge's loader and a Minecraft server.
package net.minecraft.server;

import com.example.examplemod.*;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
    public static void load() {
        IEventBus modBus = BusBuilder.builder().build();
        new ExampleMod(modBus);
        // Posts a single RegisterEvent, where NeoForge fires one per registry.
        modBus.post(new RegisterEvent());
        MinecraftServer.GAME_BUS.register(SonicBoomHandler.class);
    }

    public static List<String> fly(String... args) {
        MinecraftServer server = new MinecraftServer();
        List<String> lines = new ArrayList<>(List.of(args));
        ServerPlayer pilot = new ServerPlayer(server.level, 0);
        Entity flier = lines.remove("ride") ? new Entity(server.level, 0) : pilot;
        if (flier != pilot) {
            pilot.startRiding(flier);
            new ServerPlayer(server.level, 0).startRiding(flier);
        }
        flier.setDeltaMovement(new Vec3(Double.parseDouble(lines.remove(0)), 0, 0));
        for (String distance : lines) new ServerPlayer(server.level, Double.parseDouble(distance));
        lines.clear();
        for (int tick = 0; tick < 120; tick++) {
            server.tick();
            for (ServerPlayer player : server.level.players()) {
                for (var packet : player.connection.sent()) lines.add(tick + " " + player.getX() + " " + packet.sound().location() + " " + packet.volume());
                player.connection.sent().clear();
            }
        }
        lines.addAll(server.level.particles);
        return lines;
    }

    /**
     * Prints simulated flight lines, where Minecraft's Main starts a dedicated server.
     */
    public static void main(String[] args) {
        load();
        fly(args).forEach(System.out::println);
    }
}
