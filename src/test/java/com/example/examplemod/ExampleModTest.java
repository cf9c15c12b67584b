/*
 * Checks the example mod's sounds and its sonic-boom behaviour against the stub server. The sound
 * test matches the sound registry against the sounds.json resource. The other tests drive flights
 * through Main.fly or tick a MinecraftServer by hand, then compare the sound packets and particles
 * that players receive.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;

class ExampleModTest {
    static { Main.load(); }

    @Test
    void soundsAreRegisteredAndDefined() throws Exception {
        String json = new String(getClass().getResourceAsStream("/assets/examplemod/sounds.json").readAllBytes());
        assertEquals(4, Registries.SOUND_EVENT.size());
        // Each registered id must appear in sounds.json as an exact entry, such as "sonic_boom":
        // {"sounds": ["examplemod:sonic_boom"]} for examplemod:sonic_boom, spacing included.
        Registries.SOUND_EVENT.keySet().forEach(id -> assertTrue(json.contains("\"" + id.path() + "\": {\"sounds\": [\"" + id + "\"]}"), id.toString()));
    }

    @Test
    void ridersHearTheBoomAtOnceAndOnlookersByDistance() {
        // Each line reads tick, listener x, sound id and volume, followed by the particle lines.
        // Both riders at x 0 hear the boom at tick 0. Onlookers hear later and quieter sounds as
        // distance grows, and the one at 2001 gets no line at all.
        assertEquals(List.of("0 0.0 examplemod:sonic_boom 100.0", "0 0.0 examplemod:sonic_boom 100.0",
                "5 100.0 examplemod:sonic_boom_close 64.0", "14 250.0 examplemod:sonic_boom_medium 64.0",
                "41 701.0 examplemod:sonic_boom_far 128.0", "117 2000.0 examplemod:sonic_boom_far 128.0",
                "1 SONIC_BOOM", "100 CLOUD", "5 EXPLOSION"),
                Main.fly("ride", "3.5", "100", "250", "701", "2000", "2001"));
    }

    @Test
    void onlyAPlayerFasterThan3Point4OnTheServerBooms() {
        // 3.4 gives no lines and 3.41 booms, so the speed must be strictly above 3.4.
        assertEquals(List.of(), Main.fly("3.4", "100"));
        assertEquals("0 0.0 examplemod:sonic_boom 100.0", Main.fly("3.41").get(0));
        // This part has no assertion: it passes as long as posting a tick for a player in a plain,
        // client-side Level throws nothing.
        Player client = new Player(new Level(), 0);
        client.setDeltaMovement(new Vec3(5, 0, 0));
        MinecraftServer.GAME_BUS.post(new PlayerTickEvent.Post(client));
    }

    @Test
    void aPlayerWhoLeftDuringTheDelayHearsNothing() {
        MinecraftServer server = new MinecraftServer();
        new ServerPlayer(server.level, 0).setDeltaMovement(new Vec3(5, 0, 0));
        ServerPlayer leaving = new ServerPlayer(server.level, 100);
        server.tick();
        // The player disconnects after the first tick, during the delay before the sound reaches
        // them.
        leaving.disconnected = true;
        for (int tick = 0; tick < 10; tick++) server.tick();
        assertEquals(List.of(), leaving.connection.sent());
    }
}
