/*
 * Limits a container slot to stacks that pass CoolerUtil.isItemValidforSlot, which its one
 * override calls. All other slot behaviour comes from Slot.
 */
package com.renbeza.minecraft.cooler.gui.slot;

import com.renbeza.minecraft.cooler.CoolerUtil;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Takes only what CoolerUtil accepts: food.
 */
public class FoodSlot extends Slot {
    public FoodSlot(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }
    
    /**
     * The decision rests entirely on CoolerUtil, so changing that check changes what every slot
     * built from this class accepts.
     */
    @Override
    public boolean func_75214_a(ItemStack stack) {
        return CoolerUtil.isItemValidforSlot(stack);
    }
}
