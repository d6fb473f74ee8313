/*
 * Defines a tile-backed cooler block whose state travels with its item. When the block is picked
 * or broken, TileCooler writes its state into the stack's tag, and the color is packed into the
 * stack's damage value. Right-clicking with a dye recolors the tile; any other right-click opens
 * GUI 0. The low two bits of metadata hold the facing, which is set from the placer's yaw and read
 * back to turn a 14/32 by 22/32 by 28/32 box. Block events are passed on to the tile, which uses
 * them for its open count.
 */
package com.renbeza.minecraft.cooler.block;

import com.renbeza.minecraft.cooler.Cooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCooler extends Block
{
    /**
     * Stacks listed in the creative tab; setSubBlocks must run before func_149666_a, whose
     * for-each would throw on a null array.
     */
    private ItemStack subBlocks[];
    
    public BlockCooler()
    {
        super(Material.field_151580_n);
        func_149663_c("gud_cooler_cooler");
        func_149647_a(CreativeTabs.field_78039_h);
    }
    
    @Override
    @SideOnly (Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
    }

    public void setSubBlocks(ItemStack[] subBlocks)
    {
        this.subBlocks = subBlocks;
    }
    
    @Override
    @SideOnly (Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List items)
    {
        for(ItemStack s: subBlocks)
            items.add(s);
    }
    
    /**
     * Returns the id held by Cooler.proxy, so the block draws with whatever renderer is tied to
     * that id.
     */
    @Override
    public int func_149645_b()
    {
        return Cooler.proxy.renderId;
    }
    
    @Override
    @SideOnly (Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // No icons are registered above, so every side and meta borrows the icon of
        // Blocks.field_150433_aE.
        return Blocks.field_150433_aE.func_149691_a(side, meta);
    }
    
    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
        // Damage stays 0 unless a TileCooler is found at the position.
        ItemStack stack = new ItemStack(this, 1, 0);
        NBTTagCompound tag = new NBTTagCompound();
        TileEntity tile = world.func_147438_o(x, y, z);
        if(tile != null && tile instanceof TileCooler)
        {
            TileCooler cooler = (TileCooler)tile;
            cooler.writeToItem(tag);
            // Packs red into bits 0-7, green into 8-15, blue into 16-23 and clear into bit 24; for
            // example, clear with red 255, green 128 and blue 0 gives 0x10080FF.
            stack.func_77964_b((cooler.clear ? 0x1000000 : 0) + (cooler.red & 0xff) + ((cooler.green & 0xff) << 8) + ((cooler.blue & 0xff) << 16));
        }
        // The tag is attached even without a tile, so the stack always carries a compound,
        // possibly an empty one.
        stack.field_77990_d = tag;
        return stack;
    }
    
    @Override
    public int func_149745_a(Random random)
    {
        // Normal drops are zero; the one drop that carries the tile's state is spawned by hand in
        // func_149749_a.
        return 0;
    }
    
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block oldBlock, int oldMeta)
    {
        TileEntity tile = world.func_147438_o(x, y, z);
        // No stack spawns after a creative player's break, because func_149681_a removed the tile.
        if(tile != null && tile instanceof TileCooler)
        {
            ItemStack stack = new ItemStack(this, 1, 0);
            NBTTagCompound tag = new NBTTagCompound();
            TileCooler cooler = (TileCooler)tile;
            cooler.writeToItem(tag);
            // Without "handle" in the tag, a tile placed from this stack keeps handleAngle at 0, so
            // the handle animation replays, taking 20 ticks at 0.05 per tick.
            tag.func_82580_o("handle");
            stack.field_77990_d = tag;
            stack.func_77964_b((cooler.clear ? 0x1000000 : 0) + (cooler.red & 0xff) + ((cooler.green & 0xff) << 8) + ((cooler.blue & 0xff) << 16));

            // Spawns only where field_72995_K is false and the doTileDrops game rule is on;
            // otherwise the built stack is discarded.
            if(!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops"))
            {
                float spread = 0.7F;
                // Each offset is nextFloat times 0.7 plus 0.15, so the item lands between 0.15 and
                // 0.85 of the block on every axis.
                double dx = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                double dy = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                double dz = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
                EntityItem entityItem = new EntityItem(world, x + dx, y + dy, z + dz, stack);
                entityItem.field_145804_b = 5;

                // If a player is within 5 blocks, the item is pushed toward them horizontally at a
                // tenth of the gap; a player 3 blocks east gives an x speed of 0.3.
                EntityPlayer nearestPlayer = world.func_72890_a(entityItem, 5D);
                if(nearestPlayer != null)
                {
                    double xDiff = nearestPlayer.field_70165_t - entityItem.field_70165_t;
                    double zDiff = nearestPlayer.field_70161_v - entityItem.field_70161_v;
                    entityItem.field_70159_w = xDiff / 10.0D;
                    entityItem.field_70179_y = zDiff / 10.0D;
                }

                world.func_72838_d(entityItem);
            }
        }
        // Removes the tile after it has been read, whether or not one was found.
        world.func_147475_p(x, y, z);
    }
    
    @Override
    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player)
    {
        // A creative player's break drops nothing, so the tile goes before func_149749_a reads it.
        if(player.field_71075_bZ.field_75098_d)
            world.func_147475_p(x, y, z);
    }
    
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        if(player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != null && player.func_70694_bm().func_77973_b() instanceof ItemDye)
        {
            TileEntity tile = world.func_147438_o(x, y, z);
            if(tile instanceof TileCooler)
            {
                TileCooler cooler = (TileCooler)tile;
                // Entries of the dye color table are indexed by the held stack's damage and hold
                // 0xRRGGBB, so the shifts split one entry into three channels.
                cooler.red = (ItemDye.field_150922_c[player.func_70694_bm().func_77960_j()] >> 16) & 0xff;
                cooler.green = (ItemDye.field_150922_c[player.func_70694_bm().func_77960_j()] >> 8) & 0xff;
                cooler.blue = ItemDye.field_150922_c[player.func_70694_bm().func_77960_j()] & 0xff;
                // Dyeing returns without opening the GUI.
                return true;
            }
        }
        // Any other click, including a dye on a block without a TileCooler, opens GUI 0 and still
        // reports the click as handled.
        player.openGui(Cooler.instance, 0, world, x, y, z);
        return true;
    }
    
    @Override
    @SideOnly (Side.CLIENT)
    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
    {
        return false;
    }
    
    @Override
    public boolean func_149662_c()
    {
        return false;
    }
    
    @Override
    public boolean func_149686_d()
    {
        return false;
    }
    
    @Override
    public boolean hasTileEntity(int meta)
    {
        // Every meta gets a tile; createTileEntity gives a TileCooler with default fields, which
        // readFromItem fills later if a tag is present.
        return true;
    }
    
    @Override
    public TileEntity createTileEntity(World world, int metadata)
    {
        return new TileCooler();
    }
    
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
        // Facings 0 and 2 give a box that is long along z; facings 1 and 3 give one that is long
        // along x.
        int meta = world.func_72805_g(x, y, z) & 3;
        switch(meta)
        {
            case 0:
            case 2:
                this.func_149676_a(9f / 32f, 0, 2f / 32f, 23f / 32f, 22f / 32f, 30f / 32f);
                break;
            default:
                this.func_149676_a(2f / 32f, 0, 9f / 32f, 30f / 32f, 22f / 32f, 23f / 32f);
                break;
        }
    }
    
    @Override
    public void func_149683_g()
    {
        // Matches the default case, so the item-form bounds are those of facings 1 and 3.
        this.func_149676_a(2f / 32f, 0, 9f / 32f, 30f / 32f, 22f / 32f, 23f / 32f);
    }
    
    @Override
    public void func_149726_b(World world, int x, int y, int z)
    {
        super.func_149726_b(world, x, y, z);
        setDefaultDirection(world, x, y, z);
    }
    
    private void setDefaultDirection(World world, int x, int y, int z)
    {
        if(!world.field_72995_K)
        {
            world.func_147439_a(x, y, z - 1);
            world.func_147439_a(x, y, z + 1);
            world.func_147439_a(x - 1, y, z);
            world.func_147439_a(x + 1, y, z);
            // Writes facing 2 with flag 2, and only where field_72995_K is false.
            byte facing = 2;
            world.func_72921_c(x, y, z, facing, 2);
        }
    }
    
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
    {
        // Turns the yaw into a quarter turn: a yaw of 90 gives floor(1.5) & 3 = 1, and a yaw of
        // -90 gives floor(-0.5) & 3 = 3.
        int facing = MathHelper.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        // The chain maps quarter q to facing 3 - q, so a yaw of 90 stores 2 and a yaw of -90
        // stores 0.
        if(facing == 0)
        {
            facing = 3;
        }
        else if(facing == 1)
        {
            facing = 2;
        }
        else if(facing == 2)
        {
            facing = 1;
        }
        else if(facing == 3)
        {
            facing = 0;
        }
        world.func_72921_c(x, y, z, facing, 2);
    }
    
    @Override
    public boolean func_149742_c(World world, int x, int y, int z)
    {
        // Placement needs both the inherited check and func_149718_j to pass.
        return super.func_149742_c(world, x, y, z) && this.func_149718_j(world, x, y, z);
    }
    
    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        // On a neighbor change, a position that fails func_149718_j drops the block through
        // func_149697_b and then clears it.
        if(!this.func_149718_j(world, x, y, z))
        {
            this.func_149697_b(world, x, y, z, 0, 0);
            world.func_147468_f(x, y, z);
        }
    }
    
    @Override
    public boolean func_149696_a(World world, int x, int y, int z, int id, int event)
    {
        super.func_149696_a(world, x, y, z, id, event);
        TileEntity tile = world.func_147438_o(x, y, z);
        // Returns false when no tile exists; TileCooler handles event id 1 as its open count.
        return tile != null ? tile.func_145842_c(id, event) : false;
    }
}
