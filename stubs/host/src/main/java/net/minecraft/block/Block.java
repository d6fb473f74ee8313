// Stand-in for Minecraft's Block, with Forge's additions that the mods use.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public CreativeTabs creativeTab;
    public double minX, minY, minZ, maxX, maxY, maxZ;
    private String unlocalizedName;

    /**
     * The material is ignored here; the game's Block keeps it.
     */
    public Block(Material material) { func_149676_a(0, 0, 0, 1, 1, 1); }

    public Block func_149663_c(String name) {
        unlocalizedName = "tile." + name;
        return this;
    }

    public String getUnlocalizedName() { return unlocalizedName; }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public void func_149651_a(IIconRegister register) {}

    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public int func_149645_b() { return 0; }

    /**
     * This gives null here; the game's Block gives its blockIcon.
     */
    public IIcon func_149691_a(int side, int meta) { return null; }

    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z) { return new ItemStack(this, 1, 0); }

    public int func_149745_a(Random random) { return 1; }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {}

    public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player) {}

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }

    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) { return true; }

    public boolean func_149662_c() { return true; }

    public boolean func_149686_d() { return true; }

    /**
     * This is false here, unlike Forge, which answers true for a tile-entity provider.
     */
    public boolean hasTileEntity(int meta) { return false; }

    public TileEntity createTileEntity(World world, int meta) { return null; }

    public void func_149719_a(IBlockAccess world, int x, int y, int z) {}

    public void func_149683_g() {}

    public void func_149726_b(World world, int x, int y, int z) {}

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {}

    /**
     * Only air counts here; the game accepts any replaceable block.
     */
    public boolean func_149742_c(World world, int x, int y, int z) { return world.func_147439_a(x, y, z) == Blocks.air; }

    public boolean func_149718_j(World world, int x, int y, int z) { return true; }

    public void func_149695_a(World world, int x, int y, int z, Block block) {}

    public boolean func_149696_a(World world, int x, int y, int z, int id, int param) { return false; }

    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** Spawns quantityDropped stacks of the block's item, on the server with doTileDrops on, as the game does. */
    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        if (world.field_72995_K || !world.func_82736_K().func_82766_b("doTileDrops"))
            return;
        // Each drop is the block itself at damage 0 and fortune is ignored; the game asks
        // getItemDropped and damageDropped instead.
        for (int i = func_149745_a(world.field_73012_v); i > 0; i--)
            world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(this, 1, 0)));
    }

    public String toString() { return unlocalizedName; }
}
