// Stand-in for Minecraft's Item, with the game's item registry.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item {
    /** Every item by its registered name, so that a saved stack loads back as the same item. */
    public static final Map<String, Item> itemRegistry = new LinkedHashMap<String, Item>();

    /** The name it is registered under (GameRegistry sets it). */
    public String registryName;

    public static Item getItemFromBlock(Block block) {
        for (Item item : itemRegistry.values())
            if (item instanceof ItemBlock && ((ItemBlock) item).block == block)
                return item;
        return null;
    }

    public Item func_77627_a(boolean hasSubtypes) { return this; }

    public String getUnlocalizedName() { return "item." + registryName; }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List info, boolean advanced) {}

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}

    public String toString() { return getClass().getSimpleName() + " " + registryName; }
}
