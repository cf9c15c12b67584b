// Stand-in for NeoForge's PlayerTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/**
 * Has no Pre subclass, unlike NeoForge, which posts Pre before Post.
 */
public abstract class PlayerTickEvent extends Event {
    public static class Post extends PlayerTickEvent {
        private final Player player;

        public Post(Player player) { this.player = player; }
        public Player getEntity() { return player; }
    }
}
