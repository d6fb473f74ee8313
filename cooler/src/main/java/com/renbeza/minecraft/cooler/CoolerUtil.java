/*
 * Accepts only non-null stacks whose func_77973_b result is an ItemFood.
 */
package com.renbeza.minecraft.cooler;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class CoolerUtil
{
    public static boolean isItemValidforSlot(ItemStack stack)
    {
        return stack != null && stack.func_77973_b() != null && stack.func_77973_b() instanceof ItemFood;
    }
}
