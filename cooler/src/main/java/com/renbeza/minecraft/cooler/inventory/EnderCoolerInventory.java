/*
 * Holds a six-slot food store that other code reads and writes by slot index, and saves and loads
 * itself through an "items" compound keyed by slot number. Player-access checks and open and close
 * calls go to a TileEnderCooler linked through setTile. Until a tile is linked, the access check
 * returns false and the open and close calls do nothing. Only ItemFood stacks pass the slot check,
 * and a stack set into a slot is capped at 64.
 */
package com.renbeza.minecraft.cooler.inventory;

import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class EnderCoolerInventory implements IInventory {
    /**
     * Slot i is stored at index i, and null means the slot is empty. An index outside 0 to 5
     * throws from each method that indexes this array.
     */
    private ItemStack[] items = new ItemStack[6];
    private TileEnderCooler tile;
    
    public int func_70302_i_() {
        return 6;
    }
    
    public ItemStack func_70301_a(int slot) {
        return items[slot];
    }
    
    /**
     * Asking for at least the whole stack empties the slot and returns the stored stack itself.
     * Otherwise func_77979_a takes count from it: with 10 held and 3 asked, 7 stay. A remainder of
     * 0 is cleared to null.
     */
    public ItemStack func_70298_a(int slot, int count) {
        if(items[slot] != null) {
            if(items[slot].field_77994_a <= count) {
                ItemStack stack = items[slot];
                items[slot] = null;
                return stack;
            }
            
            ItemStack stack = items[slot].func_77979_a(count);
            if(items[slot].field_77994_a == 0) {
                items[slot] = null;
            }
            return stack;
        }
        
        return null;
    }
    
    public ItemStack func_70304_b(int slot) {
        if(items[slot] != null) {
            ItemStack stack = items[slot];
            items[slot] = null;
            return stack;
        }
        return null;
    }
    
    public void func_70299_a(int slot, ItemStack stack) {
        items[slot] = stack;
        // The cap changes the given stack object, so a caller's stack of 70 is itself cut to 64.
        if(items[slot] != null && items[slot].field_77994_a > func_70297_j_()) {
            items[slot].field_77994_a = func_70297_j_();
        }
    }
    
    public String func_145825_b() {
        return "gud_cooler:inv.endercooler.name";
    }
    
    public boolean func_145818_k_() {
        return false;
    }
    
    public int func_70297_j_() {
        return 64;
    }
    
    public void func_70296_d() {
        
    }
    
    public boolean func_70300_a(EntityPlayer player) {
        return tile != null ? tile.func_70300_a(player) : false;
    }
    
    public void func_70295_k_() {
        if(tile != null) {
            tile.func_70295_k_();
        }
    }
    
    public void func_70305_f() {
        if(tile != null) {
            tile.func_70305_f();
        }
    }
    
    public boolean func_94041_b(int slot, ItemStack stack) {
        // A null stack, a stack with no item and any item that is not an ItemFood are all refused.
        return stack != null && stack.func_77973_b() != null ? stack.func_77973_b() instanceof ItemFood : false;
    }
    
    public void load(NBTTagCompound tag) {
        if(tag.func_74764_b("items")) {
            NBTTagCompound tags = tag.func_74775_l("items");
            for(int i = 0; i < 6; i++) {
                // A slot with no key is left untouched, so a load from a partial tag keeps
                // whatever that slot already held.
                if(tags.func_74764_b(""+ i)) {
                    items[i] = ItemStack.func_77949_a(tags.func_74775_l(""+ i));
                }
            }
        }
    }
    
    public void save(NBTTagCompound tag) {
        NBTTagCompound tags = new NBTTagCompound();
        boolean stacks = false;
        for(int i = 0; i < 6; i++) {
            ItemStack stack = items[i];
            if(stack != null) {
                tags.func_74782_a(""+ i, stack.func_77955_b(new NBTTagCompound()));
                stacks = true;
            }
        }
        // An inventory with no stacks writes no "items" key at all.
        if(stacks) {
            tag.func_74782_a("items", tags);
        }
    }
    
    public void setTile(TileEnderCooler tile) {
        this.tile = tile;
    }
}
