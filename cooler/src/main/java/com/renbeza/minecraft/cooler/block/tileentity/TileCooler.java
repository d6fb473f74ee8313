/*
 * Holds a cooler's slots, color, clear flag, optional name and lid and handle animation, and turns
 * them into NBT and back through one pair of methods used for saves, item stacks and sync packets.
 * readFromItem sets only the keys that are present, and writeToItem leaves out default values, so
 * onDataPacket resets the fields before it reads. An "iron" string picks the type and slot count,
 * and the slot array is resized before any slots are read. Opening and closing the inventory
 * change a viewer counter that is sent as block event 1. Each tick moves the lid angle toward 1 or
 * 0 and the handle angle toward 1, and turns itemRot.
 */
package com.renbeza.minecraft.cooler.block.tileentity;

import com.renbeza.minecraft.cooler.CoolerUtil;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileCooler extends TileEntity implements ISidedInventory
{
    /**
     * Viewer count: raised by func_70295_k_, lowered by func_70305_f, and replaced on receipt of
     * event 1; the lid opens while it is above 0.
     */
    private int open = 0;
    /**
     * Lid position, from 0 when closed to 1 when fully open; lastAngle keeps the previous tick's
     * value.
     */
    public float angle = 0;
    public float handleAngle = 0;
    /**
     * Each channel defaults to 255 and is saved only when it differs from 255.
     */
    public int red = 255, green = 255, blue = 255;
    /**
     * Six slots by default; readFromItem replaces the array when an "iron" key is present.
     */
    private ItemStack items[];
    private String name;
    /**
     * Only stored and restored in the shown code.
     */
    private int buffer = 0;
    public float lastAngle, lastHandleAngle;
    public boolean clear = false;
    /**
     * Degrees, advanced 5 per tick and wrapped back into 5 to 360.
     */
    public int itemRot = 0;
    public int type = 0;
    private String iron;
    
    public TileCooler()
    {
        items = new ItemStack[6];
    }
    
    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        readFromItem(tag);
    }
    
    public void readFromItem(NBTTagCompound tag)
    {
        if(tag.func_74764_b("itemRot"))
            itemRot = tag.func_74762_e("itemRot");
        if(tag.func_74764_b("name"))
            name = tag.func_74779_i("name");
        if(tag.func_74764_b("red"))
            red = tag.func_74762_e("red");
        if(tag.func_74764_b("green"))
            green = tag.func_74762_e("green");
        if(tag.func_74764_b("blue"))
            blue = tag.func_74762_e("blue");
        if(tag.func_74764_b("buffer"))
            buffer = tag.func_74762_e("buffer");
        if(tag.func_74764_b("clear"))
            clear = tag.func_74767_n("clear");
        if(tag.func_74764_b("handle"))
            handleAngle = tag.func_74760_g("handle");
        if(tag.func_74764_b("iron"))
        {
            iron = tag.func_74779_i("iron");
            // Unmatched strings leave type and the slot array unchanged; a match replaces the
            // array, dropping any stacks it held before the slot loop below refills it.
            if(iron.equals("Iron Chest"))
            {
                type = 1;
                items = new ItemStack[12];
            }
            else if(iron.equals("Gold Chest"))
            {
                type = 2;
                items = new ItemStack[14];
            }
            else if(iron.equals("Diamond Chest") || iron.equals("Crystal Chest") || iron.equals("Obsidian Chest"))
            {
                type = 3;
                items = new ItemStack[24];
            }
            else if(iron.equals("Copper Chest"))
            {
                type = 4;
                items = new ItemStack[10];
            }
            else if(iron.equals("Silver Chest"))
            {
                type = 5;
                items = new ItemStack[16];
            }
            else if(iron.equals("Dirt Chest 9000"))
            {
                type = 6;
                items = new ItemStack[1];
            }
        }
        if(tag.func_74764_b("items"))
        {
            NBTTagCompound tags = tag.func_74775_l("items");
            // Slots are keyed by decimal index strings, and only indexes below the current length
            // are read, so key "7" is ignored by a 6-slot cooler.
            for(int i = 0; i < items.length; i++)
            {
                if(tags.func_74764_b("" + i))
                {
                    items[i] = ItemStack.func_77949_a(tags.func_74775_l("" + i));
                }
            }
        }
    }
    
    @Override
    public void func_145841_b(NBTTagCompound tag)
    {
        super.func_145841_b(tag);
        writeToItem(tag);
    }
    
    public void writeToItem(NBTTagCompound tag)
    {
        // Each value is written only when it differs from its default, and "items" is added only
        // when at least one slot is filled.
        NBTTagCompound tags = new NBTTagCompound();
        if(itemRot != 0)
            tag.func_74768_a("itemRot", itemRot);
        if(name != null)
            tag.func_74778_a("name", name);
        if(red != 255)
            tag.func_74768_a("red", red);
        if(green != 255)
            tag.func_74768_a("green", green);
        if(blue != 255)
            tag.func_74768_a("blue", blue);
        if(buffer != 0)
            tag.func_74768_a("buffer", buffer);
        boolean stacks = false;
        for(int i = 0; i < items.length; i++)
        {
            ItemStack stack = items[i];
            if(stack != null)
            {
                tags.func_74782_a("" + i, stack.func_77955_b(new NBTTagCompound()));
                stacks = true;
            }
        }
        if(stacks)
            tag.func_74782_a("items", tags);
        if(clear)
            tag.func_74757_a("clear", true);
        if(handleAngle != 0)
            tag.func_74776_a("handle", handleAngle);
        if(iron != null)
            tag.func_74778_a("iron", iron);
    }
    
    @Override
    public void func_145845_h()
    {
        lastAngle = angle;
        // Adding 5 to 360 leaves 365, which wraps to 5; 360 itself is kept.
        itemRot += 5;
        if(itemRot > 360)
            itemRot -= 360;
        
        // The open sound plays on the first tick after a viewer arrives, while the angle is still
        // exactly 0.
        if(open > 0 && angle == 0)
        {
            field_145850_b.func_72908_a(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D, "random.chestopen", 0.5F, field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
        }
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
            // The close sound plays on the one tick the falling angle drops below 0.5; a rising
            // angle never passes this test.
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
        // Once the handle reaches 1 it stays still, so a stored handle value of 1 skips the
        // animation.
        if(handleAngle < 1)
        {
            handleAngle += 0.05f;
            if(handleAngle > 1)
                handleAngle = 1;
        }
    }
    
    @Override
    public int func_70302_i_()
    {
        return items.length;
    }
    
    @Override
    public ItemStack func_70301_a(int slot)
    {
        return items[slot];
    }
    
    @Override
    public ItemStack func_70298_a(int slot, int count)
    {
        if(items[slot] != null)
        {
            // A request at or above the stack size empties the slot and hands over the whole
            // stack; a smaller request splits off count items.
            if(items[slot].field_77994_a <= count)
            {
                ItemStack stack = items[slot];
                items[slot] = null;
                return stack;
            }
            ItemStack stack = items[slot].func_77979_a(count);
            if(items[slot].field_77994_a == 0)
                items[slot] = null;
            return stack;
        }
        return null;
    }
    
    @Override
    public ItemStack func_70304_b(int slot)
    {
        if(items[slot] != null)
        {
            ItemStack stack = items[slot];
            items[slot] = null;
            return stack;
        }
        return null;
    }
    
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // Stacks larger than 64 are cut down to 64 in place.
        items[slot] = stack;
        if(items[slot] != null && items[slot].field_77994_a > func_70297_j_())
        {
            items[slot].field_77994_a = func_70297_j_();
        }
    }
    
    @Override
    public int func_70297_j_()
    {
        return 64;
    }
    
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this object is still the tile at its position and the player is within
        // 8 blocks, since 64 is a squared distance.
        return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this ? false : player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
    }
    
    @Override
    public void func_70295_k_()
    {
        // A negative count is reset to 0 before the increment, so the first viewer always brings
        // it to 1.
        if(open < 0)
        {
            open = 0;
        }
        ++open;
        // Queues block event 1 carrying the count; BlockCooler.func_149696_a passes it back to
        // func_145842_c.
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
        // The parameter type shadows the field of the same name; only event 1 is handled here.
        if(type == 1)
        {
            open = value;
            return true;
        }
        return super.func_145842_c(type, value);
    }
    
    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // The slot index is ignored; CoolerUtil alone decides for any slot.
        return CoolerUtil.isItemValidforSlot(stack);
    }
    
    /**
     * No face exposes any slot, and both side checks below refuse every stack.
     */
    private static final int[] accessibleSlots = new int[0];
    
    @Override
    public int[] func_94128_d(int face)
    {
        return accessibleSlots;
    }
    
    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int face)
    {
        return false;
    }
    
    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int face)
    {
        return false;
    }
    
    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound tag = new NBTTagCompound();
        writeToItem(tag);
        // The packet uses the same defaults-omitted tag as the item form.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
    }
    
    @Override
    public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)
    {
        // The packet leaves out empty slots and default values, so those are reset before reading.
        items = new ItemStack[items.length];
        red = green = blue = 255;
        clear = false;
        readFromItem(packet.func_148857_g());
    }
    
    public ItemStack[] getInventory()
    {
        // Returns the live array, so changes made by callers affect this tile.
        return items;
    }
    
    @Override
    public String func_145825_b()
    {
        // With no stored name, a fixed translation key is returned and func_145818_k_ reports
        // false.
        return name == null ? "gud_cooler:inv.cooler.name" : name;
    }
    
    @Override
    public boolean func_145818_k_()
    {
        return (name != null);
    }
}
