package com.renbeza.minecraft.cooler.block;

import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A cooler's shape, facing, bounds and right-click, with a TileEnderCooler that shares its storage by owner and
 * freq. It drops itself when broken.
 */
public class BlockEnderCooler extends BlockCooler
{
    public BlockEnderCooler()
    {
        func_149663_c("gud_cooler_endercooler");
    }
    
    @Override
    @SideOnly (Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List items)
    {
        items.add(new ItemStack(this, 1, 0));
    }
    
    @Override
    public TileEntity createTileEntity(World world, int metadata)
    {
        return new TileEnderCooler();
    }
    
    @Override
    public int func_149745_a(Random random)
    {
        return 1;
    }
}
