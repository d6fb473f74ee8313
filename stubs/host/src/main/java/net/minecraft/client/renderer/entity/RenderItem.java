// Stand-in for Minecraft's RenderItem: asks Forge's hooks as the game does and records what it would draw.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem extends Render {
    /** Records the stack, how many copies of it would be drawn, where, and whether they bob and spread. */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        ItemStack stack = ((EntityItem) entity).getEntityItem();
        int size = stack.field_77994_a;
        byte copies = (byte) (size > 40 ? 5 : size > 20 ? 4 : size > 5 ? 3 : size > 1 ? 2 : 1);
        copies = stack.func_77973_b() instanceof ItemBlock ? getMiniBlockCount(stack, copies) : getMiniItemCount(stack, copies);
        GL11.record("item " + stack.func_77977_a() + " x" + copies + " at " + GL11.translation() + (shouldBob() ? " bobbing" : "") + (shouldSpreadItems() ? " spread" : ""));
    }

    public byte getMiniBlockCount(ItemStack stack, byte original) { return original; }

    public byte getMiniItemCount(ItemStack stack, byte original) { return original; }

    public boolean shouldBob() { return true; }

    public boolean shouldSpreadItems() { return true; }
}
