// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection(new ArrayList<>());
    public boolean disconnected;

    /**
     * Joins the level's player list on construction, unlike Minecraft, which adds players
     * separately.
     */
    public ServerPlayer(ServerLevel level, double x) { super(level, x); level.players().add(this); }
    public boolean hasDisconnected() { return disconnected; }

    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        connection.send(new ClientboundSoundPacket(sound, source, getX(), getY(), getZ(), volume, pitch, getRandom().nextLong()));
    }

    public record Connection(List<ClientboundSoundPacket> sent) {
        public void send(ClientboundSoundPacket packet) { sent.add(packet); }
    }
}
