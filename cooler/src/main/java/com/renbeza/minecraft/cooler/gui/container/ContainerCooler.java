/*
 * Builds the slot list for a TileCooler screen: the cooler's food slots first, in a grid chosen by
 * tile.type, then 27 player storage slots and 9 hotbar slots. Construction calls
 * tile.func_70295_k_() and func_75134_a calls tile.func_70305_f(). func_82846_b moves a clicked
 * stack between the cooler range and the last 36 slots.
 */
package com.renbeza.minecraft.cooler.gui.container;

import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.gui.slot.FoodSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class ContainerCooler extends Container {

    private TileCooler tile;
    private int type;
    
    public ContainerCooler(InventoryPlayer playerInv, TileCooler tile) {
        this.tile = tile;
        tile.func_70295_k_();
        type = tile.type;
        // offset shifts the player slots 18 down below the four-row type 3 grid, or 14 up for the
        // single type 6 slot. A type outside 0 to 6 adds no cooler slots and keeps 0.
        int offset = 0;
        switch(type) {
        case 0:
            for(int y = 0; y < 2; y++) {
                for(int x = 0; x < 3; x++) {
                    // Index x + y x columns fills the tile row by row, so container slot i is tile
                    // slot i; type 0 gives 6 slots and type 3 gives 4 x 6 = 24.
                    func_75146_a(new FoodSlot(tile, x+y*3, x*18 + 62, y*18 + 13));
                }
            }
            break;
        case 1:
            for(int y = 0; y < 2; y++) {
                for(int x = 0; x < 6; x++) {
                    func_75146_a(new FoodSlot(tile, x+y*6, x*18 + 35, y*18 + 13));
                }
            }
            break;
        case 2:
            for(int y = 0; y < 2; y++) {
                for(int x = 0; x < 7; x++) {
                    func_75146_a(new FoodSlot(tile, x+y*7, x*18 + 26, y*18 + 13));
                }
            }
            break;
        case 3:
            for(int y = 0; y < 4; y++) {
                for(int x = 0; x < 6; x++) {
                    func_75146_a(new FoodSlot(tile, x+y*6, x*18 + 35, y*18 - 5));
                }
            }
            offset = 18;
            break;
        case 4:
            for(int y = 0; y < 2; y++) {
                for(int x = 0; x < 5; x++) {
                    func_75146_a(new FoodSlot(tile, x+y*5, x*18 + 44, y*18 + 13));
                }
            }
            break;
        case 5:
            for(int y = 0; y < 2; y++) {
                for(int x = 0; x < 8; x++) {
                    func_75146_a(new FoodSlot(tile, x+y*8, x*18 + 17, y*18 + 13));
                }
            }
            break;
        case 6:
            func_75146_a(new FoodSlot(tile, 0, 80, 17));
            offset = -14;
        }
        for(int y = 0; y < 3; y++) {
            for(int x = 0; x < 9; x++) {
                // Player inventory indexes 9 to 35 here, and 0 to 8 in the hotbar row below.
                func_75146_a(new Slot(playerInv, x+y*9+9, 8 + x*18, y*18+73+offset));
            }
        }
        for(int x = 0; x < 9; x++) {
            func_75146_a(new Slot(playerInv, x, 8 + x*18, 131+offset));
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
            // The constructor adds the 36 player slots last, so anything below size() - 36 is a
            // cooler slot; with type 0, the 42 slots split into 0 to 5 and 6 to 41.
            if(slot < field_75151_b.size()-36) {
                if (!this.func_75135_a(stack, field_75151_b.size()-36, field_75151_b.size(), true)) {
                    return null;
                }
            }else {
                // Only ItemFood stacks are moved into the cooler range; other items, or a merge
                // that fails, return null.
                if (!(stack.func_77973_b() instanceof ItemFood) || !this.func_75135_a(stack, 0, field_75151_b.size()-36, false)) {
                    return null;
                }
            }
            // A stack emptied by the merge is cleared from its slot; otherwise func_75218_e is
            // called on the slot. The copy taken before the move is returned.
            if (stack.field_77994_a == 0) {
                slotObj.func_75215_d(null);
            }else {
                slotObj.func_75218_e();
            }
        }
        return copy;
    }
}
