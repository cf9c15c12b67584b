// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    /**
     * Unlike Minecraft's Player, built without a game profile, from level and x.
     */
    public Player(Level level, double x) { super(level, x); }
}
