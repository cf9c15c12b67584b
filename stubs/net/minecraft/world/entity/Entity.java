// Stand-in for Minecraft's Entity; entities stand on the x axis.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private final double x;
    private final UUID uuid = UUID.randomUUID();
    private final List<Entity> passengers = new ArrayList<>();
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private Entity vehicle;

    public Entity(Level level, double x) { this.level = level; this.x = x; }

    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    /**
     * A fresh Random on each call, where Minecraft returns the entity's own RandomSource.
     */
    public Random getRandom() { return new Random(); }
    public double getX() { return x; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public Entity getVehicle() { return vehicle; }
    public List<Entity> getPassengers() { return passengers; }
    /**
     * Returns the first passenger, where Minecraft's base Entity returns null.
     */
    public Entity getControllingPassenger() { return passengers.isEmpty() ? null : passengers.get(0); }
    public double distanceTo(Entity other) { return Math.abs(x - other.x); }

    public void startRiding(Entity vehicle) {
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
    }
}
