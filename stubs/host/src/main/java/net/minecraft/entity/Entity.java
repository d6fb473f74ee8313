// Stand-in for Minecraft's Entity: a position, a yaw and a motion in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    public double field_70165_t, posY, field_70161_v, field_70159_w, field_70179_y;
    public float field_70177_z;

    public Entity(World world) {}

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = posY - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
