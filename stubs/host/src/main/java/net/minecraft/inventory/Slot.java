// Stand-in for Minecraft's Slot: one slot of an inventory, at its place on the screen.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory inventory;
    public final int slotIndex, xDisplayPosition, yDisplayPosition;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xDisplayPosition = x;
        this.yDisplayPosition = y;
    }

    public ItemStack func_75211_c() { return inventory.func_70301_a(slotIndex); }

    public void func_75215_d(ItemStack stack) {
        inventory.func_70299_a(slotIndex, stack);
        func_75218_e();
    }

    public boolean func_75216_d() { return func_75211_c() != null; }

    public void func_75218_e() { inventory.func_70296_d(); }

    public boolean func_75214_a(ItemStack stack) { return true; }
}
