// Stand-in for Minecraft's CreativeTabs: lists what a tab shows.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class CreativeTabs {
    public static final CreativeTabs field_78039_h = new CreativeTabs();

    /** Each registered block item on this tab, in its block's sub-blocks, in order of registration. */
    public void displayAllReleventItems(List<ItemStack> list) {
        for (Item item : Item.itemRegistry.values())
            if (item instanceof ItemBlock && ((ItemBlock) item).block.creativeTab == this)
                ((ItemBlock) item).block.func_149666_a(item, this, list);
    }
}
