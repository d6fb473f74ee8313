/*
 * Slot layout for the ender cooler screen: six food slots in a 3 x 2 grid, then 27 player storage
 * slots and 9 hotbar slots, placed as ContainerCooler does for type 0. It calls the tile's
 * func_70295_k_() on construction and func_70305_f() on close, and func_82846_b moves stacks
 * between the two ranges.
 */
package com.renbeza.minecraft.cooler.gui.container;

import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.gui.slot.FoodSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class ContainerEnderCooler extends Container {

    private TileEnderCooler tile;
    
    public ContainerEnderCooler(InventoryPlayer playerInv, TileEnderCooler tile) {
        this.tile = tile;
        tile.func_70295_k_();
        for(int y = 0; y < 2; y++) {
            for(int x = 0; x < 3; x++) {
                func_75146_a(new FoodSlot(tile, x+y*3, x*18 + 62, y*18 + 13));
            }
        }
        for(int y = 0; y < 3; y++) {
            for(int x = 0; x < 9; x++) {
                func_75146_a(new Slot(playerInv, x+y*9+9, 8 + x*18, y*18+73));
            }
        }
        for(int x = 0; x < 9; x++) {
            func_75146_a(new Slot(playerInv, x, 8 + x*18, 131));
        }
    }
    
    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return tile.func_70300_a(player);
    }
    
    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        tile.func_70305_f();
    }
    
    @SuppressWarnings("rawtypes")
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
        ItemStack copy = null;
        Slot slotObj = (Slot) field_75151_b.get(slot);
        if (slotObj != null && slotObj.func_75216_d()) {
            ItemStack stack = slotObj.func_75211_c();
            copy = stack.func_77946_l();
            // The boundary is fixed at 6, the size of the grid above: slots 6 to 41 are the
            // player's, and only ItemFood stacks go into 0 to 5.
            if(slot < 6) {
                if (!this.func_75135_a(stack, 6, field_75151_b.size(), true)) {
                    return null;
                }
            }else {
                if (!(stack.func_77973_b() instanceof ItemFood) || !this.func_75135_a(stack, 0, 6, false)) {
                    return null;
                }
            }
            // A stack emptied by the merge is cleared from its slot, and the copy made before the
            // move is returned.
            if (stack.field_77994_a == 0) {
                slotObj.func_75215_d(null);
            }else {
                slotObj.func_75218_e();
            }
        }
        return copy;
    }
}
