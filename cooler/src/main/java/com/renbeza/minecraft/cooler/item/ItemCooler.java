/*
 * Turns a cooler into an item that carries its contents and settings in its tag and feeds the
 * player holding it. The tooltip lists the pending buffer, the stored stacks, the colour, the
 * clear flag and the "iron" name. Placing the item puts a TileCooler read from the same tag at the
 * new block. On each inventory tick the item first gives itself a tag if it has none and brings
 * its damage value in line with the colour keys. It then pours any buffer into the holder's food
 * level. Once no buffer is left, it eats one item from the first occupied slot within the capacity
 * the "iron" name allows and keeps that item's food value as the next buffer.
 */
package com.renbeza.minecraft.cooler.item;

import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;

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

public class ItemCooler extends ItemBlock {
    public ItemCooler(Block block) {
        super(block);
        func_77627_a(true);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced) {
        // An item without a tag has nothing to show; func_77663_a gives it an empty tag on its
        // next inventory tick.
        if(!stack.func_77942_o()) {
            return;
        }
        
        NBTTagCompound tag = stack.field_77990_d;
        if(tag.func_74764_b("buffer")) {
            info.add(I18n.func_135052_a("gud_cooler.tooltip.buffer") +": "+ tag.func_74762_e("buffer"));
        }
        
        if(tag.func_74764_b("items")) {
            NBTTagCompound tags = tag.func_74775_l("items");
            // 24 slots, the largest cooler's, so an iron cooler's later slots are listed too.
            for(int i = 0; i < 24; i++) {
                if(tags.func_74764_b(""+ i)) {
                    ItemStack item = ItemStack.func_77949_a(tags.func_74775_l(""+ i));
                    // A stack whose item no longer exists loads as null and is left out.
                    if(item != null) {
                        // A count of 1 is shown without a suffix, so a stack of three shows the
                        // item name followed by x3.
                        info.add(StatCollector.func_74838_a(item.func_77977_a()+".name") + (item.field_77994_a != 1 ? " x"+ item.field_77994_a : ""));
                    }
                }
            }
        }
        
        if(tag.func_74764_b("red") || tag.func_74764_b("green") || tag.func_74764_b("blue")) {
            info.add(I18n.func_135052_a("gud_cooler.tooltip.coloured"));
        }
        
        // The key must exist and also be true; a stored false adds no line.
        if(tag.func_74764_b("clear") && tag.func_74767_n("clear")) {
            info.add(I18n.func_135052_a("gud_cooler.tooltip.clear"));
        }
        
        if(tag.func_74764_b("iron")) {
            info.add(I18n.func_135052_a("gud_cooler.tooltip.iron") +": "+ tag.func_74779_i("iron"));
        }
    }
    
    @Override
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        boolean placed = super.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, metadata);
        // Only a tagged stack swaps the placed block's tile entity for one read from the tag. An
        // untagged stack leaves the placement as super.placeBlockAt made it.
        if(placed && stack.func_77942_o()) {
            TileCooler tile = new TileCooler();
            tile.readFromItem(stack.field_77990_d);
            world.func_147455_a(x, y, z, tile);
        }
        return placed;
    }
    
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
        // The first tick only attaches an empty tag and returns, so the colour sync and feeding
        // start on the next tick.
        if(!stack.func_77942_o()) {
            stack.field_77990_d = new NBTTagCompound();
            return;
        }
        
        // Only a player has food stats to feed; any other holding entity stops here.
        if(!(entity instanceof EntityPlayer)) {
            return;
        }
        
        
        NBTTagCompound tag = stack.field_77990_d;
        
        // Pack the clear flag and RGB colour into the damage value
        int correctColor = (tag.func_74767_n("clear") ? 0x100_0000 : 0)
                + (tag.func_74764_b("red")   ? tag.func_74762_e("red")   & 0xFF : 0xFF)
                + ((tag.func_74764_b("green") ? tag.func_74762_e("green") & 0xFF : 0xFF) << 8)
                + ((tag.func_74764_b("blue")  ? tag.func_74762_e("blue")  & 0xFF : 0xFF) << 16)
                ;
        
        // A missing channel counts as 0xFF. For example, clear set, red missing, green 0x10 and
        // blue 0x20 give 0x1000000 + 0xFF + 0x1000 + 0x200000 = 0x12010FF. The value is written
        // only when it differs from the current one.
        if(stack.func_77960_j() != correctColor) {
            stack.func_77964_b(correctColor);
        }
        
        EntityPlayer player = (EntityPlayer)entity;
        FoodStats food = player.func_71024_bL();
        
        if(food.func_75121_c()) {
            // The buffer holds points from an item already eaten and is drained into the food
            // level, capped at 20, only while func_75121_c holds. For example, level 17 with a
            // buffer of 6 becomes 20 and 3 stay in the buffer. Level 17 with a buffer of 2 becomes
            // 19 and the key is removed.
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
        
        // Capacity follows the "iron" name, and an absent or unrecognised name keeps six slots.
        // Only slots below this bound are eaten from, even though the tooltip lists up to 24.
        int size = 6;
        if(tag.func_74764_b("iron")) {
            String iron = tag.func_74779_i("iron");
            if(iron.equals("Iron Chest")) {
                size = 12;
            }else if(iron.equals("Gold Chest")) {
                size = 14;
            }else if(iron.equals("Diamond Chest") || iron.equals("Crystal Chest") || iron.equals("Obsidian Chest")) {
                size = 24;
            }else if(iron.equals("Copper Chest")) {
                size = 10;
            }else if(iron.equals("Silver Chest")) {
                size = 16;
            }else if(iron.equals("Dirt Chest 9000")) {
                size = 1;
            }
        }
        
        //Feeding
        if(tag.func_74764_b("items") && (food.func_75115_e() < 20 || food.func_75121_c()) && !tag.func_74764_b("buffer")) {
            // Eating needs an "items" tag, no remaining buffer key, and either func_75115_e below
            // 20 or func_75121_c. Because of the buffer condition, one item's points are fully
            // applied before the next item is taken.
            NBTTagCompound itemTags = tag.func_74775_l("items");
            ItemStack foodStack = null;
            int i;
            for(i = 0; i < size; i++) {
                if(itemTags.func_74764_b(""+ i)) {
                    foodStack = ItemStack.func_77949_a(itemTags.func_74775_l(""+ i));
                    break;
                }
            }
            // If no slot within the capacity is occupied, the tick ends without touching the tag.
            if(foodStack == null) {
                return;
            }
            // The cast assumes each stored stack holds an ItemFood.
            ItemFood foodItem = (ItemFood)foodStack.func_77973_b();
            
            int foodLevel = foodItem.func_150905_g(foodStack);
            float satLevel = foodItem.func_150906_h(foodStack) * foodLevel * 2;
            // An item is eaten only if func_75115_e plus satLevel, truncated, stays at or below
            // 20. With a food value of 4 at 0.6, satLevel is 4.8: from 16 the sum 20.8 truncates
            // to 20 and the item is eaten, while from 17 the sum truncates to 21 and the item is
            // kept.
            if((int)(food.func_75115_e() + satLevel) <= 20) {
                food.func_75119_b(20);
                tag.func_74768_a("buffer", foodLevel);
                foodStack.field_77994_a--;
                if(foodStack.field_77994_a == 0) {
                    foodStack = null;
                }
                world.func_72956_a(entity, "random.burp", .5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
            }
            
            // The slot is written back even when nothing was eaten, and an emptied slot loses its
            // key. An empty compound drops the "items" key, so both the tooltip and the feeding
            // check then see no contents.
            if(foodStack != null) {
                itemTags.func_74782_a(""+ i, foodStack.func_77955_b(new NBTTagCompound()));
            }else{
                itemTags.func_82580_o(""+ i);
            }
            if(itemTags.func_82582_d()) {
                tag.func_82580_o("items");
            }else{
                tag.func_74782_a("items", itemTags);
            }
            
            // Keeps func_75115_e from exceeding func_75116_a after the jump to 20 above.
            if(food.func_75116_a() < food.func_75115_e()) {
                food.func_75119_b(food.func_75116_a());
            }
        }
    }
}
