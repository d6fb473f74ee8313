// Stand-in for Minecraft's InventoryPlayer: 36 slots, the first nine the hotbar, one of them held.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    /**
     * The game gives null where the held index is outside the hotbar.
     */
    public ItemStack getCurrentItem() { return mainInventory[currentItem]; }

    /**
     * The game counts four armour slots too: 40.
     */
    public int func_70302_i_() { return mainInventory.length; }

    public ItemStack func_70301_a(int slot) { return mainInventory[slot]; }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = mainInventory[slot];
        if (stack == null || stack.field_77994_a > count)
            return stack == null ? null : stack.func_77979_a(count);
        mainInventory[slot] = null;
        return stack;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = mainInventory[slot];
        mainInventory[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) { mainInventory[slot] = stack; }

    public String func_145825_b() { return "container.inventory"; }

    public boolean func_145818_k_() { return false; }

    public int func_70297_j_() { return 64; }

    public void func_70296_d() {}

    public boolean func_70300_a(EntityPlayer player) { return true; }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
