// Stand-in for Minecraft's ItemBlock: the item of a block, which places it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) { this.block = block; }

    public String getUnlocalizedName() { return block.getUnlocalizedName(); }

    /** Sets the block with the metadata, then runs its onBlockPlacedBy, as Forge's ItemBlock does. */
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
        world.setBlock(x, y, z, block, metadata);
        block.func_149689_a(world, x, y, z, player, stack);
        return true;
    }
}
