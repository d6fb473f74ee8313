/*
 * Makes an ender cooler item whose food lives in an EnderManager storage chosen by the tag's
 * "owner" name and "freq" number instead of in the item. The tooltip shows the buffer, any "items"
 * kept in the tag, the owner and the frequency. Placing the item builds a TileEnderCooler from the
 * tag, puts it at the block and then calls reloadStorage. Each inventory tick claims an unowned
 * item for the holding player and drains the buffer into the food level. Once the buffer is empty,
 * the tick eats from the first occupied slot of the storage's six and writes that slot back.
 */
package com.renbeza.minecraft.cooler.item;

import com.renbeza.minecraft.cooler.EnderManager;
import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.FoodStats;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemEnderCooler extends ItemBlock {
    public ItemEnderCooler(Block block) {
        super(block);
        func_77627_a(true);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced) {
        if(!stack.func_77942_o()) {
            return;
        }
        
        NBTTagCompound tag = stack.field_77990_d;
        if(tag.func_74764_b("buffer")) {
            info.add(I18n.func_135052_a("gud_cooler.tooltip.buffer") +": "+ tag.func_74762_e("buffer"));
        }
        
        if(tag.func_74764_b("items")) {
            NBTTagCompound tags = tag.func_74775_l("items");
            for(int i = 0; i < 6; i++) {
                if(tags.func_74764_b(""+ i)) {
                    ItemStack item = ItemStack.func_77949_a(tags.func_74775_l(""+ i));
                    // A stack whose item no longer exists loads as null and is left out.
                    if(item != null) {
                        info.add(StatCollector.func_74838_a(item.func_77977_a()+".name") + (item.field_77994_a != 1 ? " x"+ item.field_77994_a : ""));
                    }
                }
            }
        }
        
        if(tag.func_74764_b("owner")) {
            info.add(I18n.func_135052_a("gud_cooler.tooltip.owner") +": "+ tag.func_74779_i("owner"));
        }
        
        if(tag.func_74764_b("freq")) {
            info.add(I18n.func_135052_a("gud_cooler.tooltip.freq") +": "+ tag.func_74762_e("freq"));
        }
    }
    
    @Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        boolean placed = super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata);
        if(placed && stack.func_77942_o()) {
            TileEnderCooler tile = new TileEnderCooler();
            tile.readFromItem(stack.field_77990_d);
            world.func_147455_a(x, y, z, tile);
            tile.reloadStorage();
        }
        return placed;
    }
    
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
        // An untagged stack only receives an empty tag on this tick; the owner claim and feeding
        // start on the next tick.
        if(!stack.func_77942_o()) {
            stack.field_77990_d = new NBTTagCompound();
            return;
        }
        
        if(!(entity instanceof EntityPlayer)) {
            return;
        }
        
        
        NBTTagCompound tag = stack.field_77990_d;
        
        EntityPlayer player = (EntityPlayer)entity;
        FoodStats food = player.func_71024_bL();
        
        // The first player whose tick sees the item without an owner becomes its owner, and that
        // name then selects the storage the item eats from.
        if(!tag.func_74764_b("owner")) {
            tag.func_74778_a("owner", player.getDisplayName());
        }
        
        if(food.func_75121_c()) {
            // The buffer drains into the food level up to 20 and the rest is kept: level 15 with a
            // buffer of 8 becomes 20 and 3 stay in the buffer.
            int buffer = tag.func_74762_e("buffer");
            if(buffer != 0) {
                int foodLevel = food.func_75116_a();
                if(foodLevel+buffer <= 20) {
                    food.func_75114_a(foodLevel+buffer);
                    buffer = 0;
                }else{
                    buffer -= 20 - foodLevel;
                    food.func_75114_a(20);
                }
                if(buffer != 0) {
                    tag.func_74768_a("buffer", buffer);
                }else{
                    tag.func_82580_o("buffer");
                }
            }
        }
        
        // The storage is always scanned as six slots, and no tag key changes this.
        int size = 6;
        
        //Feeding
        if((food.func_75115_e() < 20 || food.func_75121_c()) && !tag.func_74764_b("buffer")) {
            // A missing "freq" key selects frequency -1, and the manager instance is picked by
            // world.field_72995_K. Unlike ItemCooler, this check needs no "items" tag, because the
            // contents come from the storage fetched on every tick.
            EnderManager.CoolerStorage storage = EnderManager.instance(world.field_72995_K).getStorage(stack.field_77990_d.func_74764_b("owner") ? stack.field_77990_d.func_74779_i("owner") : null, stack.field_77990_d.func_74764_b("freq") ? stack.field_77990_d.func_74762_e("freq") : -1);
            ItemStack foodStack = null;
            int i;
            for(i = 0; i < size; i++) {
                if(storage.func_70301_a(i) != null) {
                    foodStack = storage.func_70301_a(i);
                    break;
                }
            }
            if(foodStack == null) {
                return;
            }
            // The cast assumes each storage slot holds an ItemFood.
            ItemFood foodItem = (ItemFood)foodStack.func_77973_b();
            
            int foodLevel = foodItem.func_150905_g(foodStack);
            float satLevel = foodItem.func_150906_h(foodStack) * foodLevel * 2;
            // This uses the same rule as ItemCooler: the truncated sum must not pass 20. Eating
            // sets func_75119_b to 20, stores the food value as the buffer, and takes one from the
            // stack, nulling it when the count reaches zero.
            if((int)(food.func_75115_e() + satLevel) <= 20) {
                food.func_75119_b(20);
                tag.func_74768_a("buffer", foodLevel);
                foodStack.field_77994_a--;
                if(foodStack.field_77994_a == 0) {
                    foodStack = null;
                }
                world.func_72956_a(entity, "random.burp", .5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
            
            // The slot is set back even when nothing was eaten, with null for an emptied stack,
            // and func_70296_d is called after the write.
            storage.func_70299_a(i, foodStack);
            storage.func_70296_d();
            
            // Clamps func_75115_e down to func_75116_a after the jump to 20.
            if(food.func_75116_a() < food.func_75115_e()) {
                food.func_75119_b(food.func_75116_a());
            }
        }
    }
}
