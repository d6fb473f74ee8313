package com.renbeza.minecraft.cooler;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class CoolerUtil
{
    /**
     * Only food items are accepted. A null stack or a stack with no item gives false.
     */
    public static boolean isItemValidforSlot(ItemStack par1ItemStack)
    {
        return par1ItemStack != null && par1ItemStack.func_77973_b() != null && par1ItemStack.func_77973_b() instanceof ItemFood;
    }
}
