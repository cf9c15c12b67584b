/*
 * On the server, a boom fires when a player or the vehicle carrying them moves faster than 3.4
 * blocks per tick, at most once per five seconds per entity. The boom spawns particles, plays a
 * direct sound to riders, and queues a distance-graded sound packet for other players in the same
 * level within 2000 blocks. Player ticks also drain that static queue, so queued sounds only play
 * while some player ticks on the server.
 */
package com.example.examplemod;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

@EventBusSubscriber(modid = ExampleMod.MODID)
public class SonicBoomHandler {
    private static final Map<UUID, Long> cooldowns = new HashMap<>();
    private static final long COOLDOWN_MS = 5000;
    // Delayed sounds wait here by tick: the server runs a told TickTask as soon as it has time.
    private static final PriorityQueue<TickTask> delayedSounds = new PriorityQueue<>(Comparator.comparingInt(TickTask::getTick));

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;

        // Runs every task whose target tick has arrived, earliest first. A task for tick 120 runs
        // on the first player tick at server tick 120 or later.
        int tick = ((ServerLevel) player.level()).getServer().getTickCount();
        while (!delayedSounds.isEmpty() && delayedSounds.peek().getTick() <= tick) delayedSounds.poll().run();

        Entity vehicle = player.getVehicle();
        // A ridden vehicle is measured instead of the player, so the vehicle's UUID carries the
        // cooldown.
        Entity target = vehicle != null ? vehicle : player;

        // Delta movement is per tick, so for example (3, 0, 2) has a length of about 3.61 and
        // passes the threshold.
        double speed = target.getDeltaMovement().length();

        if (speed > 3.4) {
            long currentTime = System.currentTimeMillis();
            long lastTime = cooldowns.getOrDefault(target.getUUID(), 0L);

            // An unseen entity defaults to 0, so its first boom always passes.
            if (currentTime - lastTime > COOLDOWN_MS) {
                triggerSonicBoom(target);
                cooldowns.put(target.getUUID(), currentTime);
            }
        }
    }

    private static void triggerSonicBoom(Entity entity) {
        ServerLevel level = (ServerLevel) entity.level();
        double x = entity.getX(), y = entity.getY(), z = entity.getZ();

        spawnBoomParticles(level, x, y, z);

        // Identifiziere den Piloten, um ihn auszuschließen
        ServerPlayer pilot = null;
        // The pilot is the moving player itself or, for a vehicle, its controlling passenger if
        // that is a server player.
        if (entity instanceof ServerPlayer sp) pilot = sp;
        else if (entity.getControllingPassenger() instanceof ServerPlayer sp) pilot = sp;
        UUID pilotUUID = pilot != null ? pilot.getUUID() : null;

        for (ServerPlayer player : level.players()) {
            boolean isRider = (pilotUUID != null && player.getUUID().equals(pilotUUID)) ||
                              entity.getPassengers().contains(player);

            if (isRider) {
                // Nutzt den direkten Sound für den Piloten
                player.playNotifySound(ModSounds.SONIC_BOOM.get(), SoundSource.PLAYERS, 100.0f, 1.0f);
            } else {
                // Verzögerter Sound für andere Spieler
                double dist = player.distanceTo(entity);
                if (dist <= 2000) {
                    // Distance becomes a delay at 17 blocks per tick, so 340 blocks waits 20
                    // ticks. The sound keeps the boom's position and distance from this moment.
                    int delayTicks = (int)(dist / 17.0); // Ticks basierend auf Distanz

                    // At 340 blocks the medium variant plays at volume 64. At exactly 700 blocks
                    // the far variant is chosen, but the volume stays 64 because the volume test
                    // needs more than 700.
                    delayedSounds.add(new TickTask(level.getServer().getTickCount() + delayTicks, () -> {
                        // The player was captured at queue time, so a player who has left
                        // meanwhile is skipped.
                        if (player.hasDisconnected()) return;

                        // Auswahl der Distanz-Variante
                        DeferredHolder<SoundEvent, SoundEvent> sound = dist < 250 ? ModSounds.SONIC_BOOM_CLOSE :
                                                                       dist < 700 ? ModSounds.SONIC_BOOM_MEDIUM :
                                                                       ModSounds.SONIC_BOOM_FAR;

                        // Versand an den Client
                        sendSoundPacket(player, sound.get(), x, y, z, dist > 700 ? 128.0f : 64.0f);
                    }));
                }
            }
        }
    }

    private static void spawnBoomParticles(ServerLevel level, double x, double y, double z) {
        // The arguments after the position are count, x/y/z spread and speed.
        level.sendParticles(ParticleTypes.SONIC_BOOM, x, y, z, 1, 0, 0, 0, 0);
        level.sendParticles(ParticleTypes.CLOUD, x, y, z, 100, 0.2, 0.2, 0.2, 0.2);
        level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 5, 0.5, 0.5, 0.5, 0.1);
    }

    private static void sendSoundPacket(ServerPlayer player, SoundEvent sound, double x, double y, double z, float volume) {
        // The packet goes only to this player, with pitch 1 and a seed from the player's random.
        player.connection.send(new ClientboundSoundPacket(
                BuiltInRegistries.SOUND_EVENT.wrapAsHolder(sound),
                SoundSource.PLAYERS,
                x, y, z,
                volume, 1.0f,
                player.getRandom().nextLong()
        ));
    }
}
