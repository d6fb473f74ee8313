/*
 * Links a placed block to a storage chosen by owner and freq, and animates its lid and handle each
 * tick. func_145845_h calls reloadStorage on the first tick, after which every inventory method
 * passes its call to that storage, so the tile holds no items of its own. Opening and closing
 * change a viewer count, which travels as block event type 1 and is stored again by func_145842_c,
 * and that count drives the lid. Saving adds owner and freq to the base tag, and loading reads
 * them back through readFromItem.
 */
package com.renbeza.minecraft.cooler.block.tileentity;

import com.renbeza.minecraft.cooler.EnderManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Ender cooler whose inventory methods all go to a storage from EnderManager chosen by owner and
 * freq. The lid animation matches TileCooler.
 */
public class TileEnderCooler extends TileEntity implements ISidedInventory
{
    /**
     * Viewer count, set from event type 1 in func_145842_c, so each side follows the value sent by
     * func_70295_k_ and func_70305_f.
     */
    private int open = 0;
    public float angle = 0;
    public float handleAngle = 0;
    /**
     * Copied from angle and handleAngle at the start of each update, so each pair spans one tick
     * of movement.
     */
    public float lastAngle, lastHandleAngle;
    private EnderManager.CoolerStorage storage;
    /**
     * Written to the tag only when not null, so a tile saved without an owner loads back with
     * owner null.
     */
    private String owner;
    /**
     * Stays -1 until a tag with "freq" is read.
     */
    private int freq = -1;
    
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // The player must be within 8 blocks of the block's center (squared distance 64), and this
        // tile must still be the one at its position.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this ? false : player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
    }
    
    @Override
    public void func_145845_h()
    {
        // Storage is fetched on the first tick. Inventory methods dereference it, so they need
        // that tick or a reloadStorage call first.
        if(storage == null)
        {
            reloadStorage();
        }
        lastAngle = angle;
        // The open sound fires on the first tick after a viewer arrives, while angle is still
        // exactly 0.
        if(open > 0 && angle == 0)
        {
            field_145850_b.func_72908_a(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D, "random.chestopen", 0.5F, field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
        }
        // The lid moves 0.1 per tick, toward 1 while open and toward 0 while shut. The close sound
        // plays once, when angle drops below 0.5. Example: shutting from 1 gives about 0.9, 0.8
        // and so on, and the sound plays near 0.4.
        if(open == 0 && angle > 0 || open > 0 && angle < 1)
        {
            float oldAngle = angle;
            if(open > 0)
            {
                angle += 0.1F;
            }
            else
            {
                angle -= 0.1F;
            }
            if(angle > 1)
            {
                angle = 1;
            }
            if(angle < 0.5F && oldAngle >= 0.5F)
            {
                field_145850_b.func_72908_a(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D, "random.chestclosed", 0.5F, field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
            if(angle < 0)
            {
                angle = 0;
            }
        }
        lastHandleAngle = handleAngle;
        // The handle climbs 0.05 per tick and stops at 1, about 20 ticks, and nothing here lowers
        // it again.
        if(handleAngle < 1)
        {
            handleAngle += 0.05f;
            if(handleAngle > 1)
                handleAngle = 1;
        }
    }
    
    @Override
    public void func_70295_k_()
    {
        // A count pushed below 0 by extra closes restarts at 0, so the next open gives 1.
        if(open < 0)
        {
            open = 0;
        }
        ++open;
        field_145850_b.func_147452_c(field_145851_c, field_145848_d, field_145849_e, func_145838_q(), 1, open);
    }
    
    @Override
    public void func_70305_f()
    {
        --open;
        field_145850_b.func_147452_c(field_145851_c, field_145848_d, field_145849_e, func_145838_q(), 1, open);
    }
    
    @Override
    public boolean func_145842_c(int type, int value)
    {
        // Type 1 carries the viewer count. Other event types go to the base class.
        if(type == 1)
        {
            open = value;
            return true;
        }
        return super.func_145842_c(type, value);
    }
    
    public void reloadStorage()
    {
        // field_72995_K is passed to EnderManager.instance, so the lookup depends on the world's
        // side.
        storage = EnderManager.instance(field_145850_b.field_72995_K).getStorage(owner, freq);
    }
    
    @Override
    public int func_70302_i_()
    {
        // This and the methods below pass straight to storage, so slot count, stack limit, slot
        // checks and side access all come from it.
        return storage.func_70302_i_();
    }
    
    @Override
    public ItemStack func_70301_a(int slot)
    {
        return storage.func_70301_a(slot);
    }
    
    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        return storage.func_70298_a(slot, amount);
    }
    
    @Override
    public ItemStack func_70304_b(int slot)
    {
        return storage.func_70304_b(slot);
    }
    
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        storage.func_70299_a(slot, stack);
    }
    
    @Override
    public String func_145825_b()
    {
        return storage.func_145825_b();
    }
    
    @Override
    public boolean func_145818_k_()
    {
        return storage.func_145818_k_();
    }
    
    @Override
    public int func_70297_j_()
    {
        return storage.func_70297_j_();
    }
    
    @Override
    public void func_70296_d()
    {
        storage.func_70296_d();
    }
    
    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return storage.func_94041_b(slot, stack);
    }
    
    @Override
    public int[] func_94128_d(int side)
    {
        return storage.func_94128_d(side);
    }
    
    @Override
    public boolean func_102007_a(int slot, ItemStack item, int side)
    {
        return storage.func_102007_a(slot, item, side);
    }
    
    @Override
    public boolean func_102008_b(int slot, ItemStack item, int side)
    {
        return storage.func_102008_b(slot, item, side);
    }
    
    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        readFromItem(tag);
    }
    
    @Override
    public void func_145841_b(NBTTagCompound tag)
    {
        super.func_145841_b(tag);
        if(owner != null)
            tag.func_74778_a("owner", owner);
        // freq is written even when it is -1, while owner is left out when null.
        tag.func_74768_a("freq", freq);
    }
    
    public void readFromItem(NBTTagCompound tag)
    {
        // Unlike TileCooler, missing keys reset freq to -1 and owner to null. Storage is not
        // refetched here. Call reloadStorage afterwards to switch to the new owner and freq.
        freq = tag.func_74764_b("freq") ? tag.func_74762_e("freq") : -1;
        owner = tag.func_74764_b("owner") ? tag.func_74779_i("owner") : null;
    }
}
