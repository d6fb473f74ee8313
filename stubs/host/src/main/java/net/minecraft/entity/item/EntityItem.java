// Stand-in for Minecraft's EntityItem: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public int field_145804_b;
    public float field_70290_d;
    private ItemStack stack;

    public EntityItem(World world) { super(world); }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        field_70165_t = x;
        posY = y;
        field_70161_v = z;
        this.stack = stack;
    }

    public void func_92058_a(ItemStack stack) { this.stack = stack; }

    /**
     * Gives null with no stack; the game gives stone instead.
     */
    public ItemStack getEntityItem() { return stack; }
}
