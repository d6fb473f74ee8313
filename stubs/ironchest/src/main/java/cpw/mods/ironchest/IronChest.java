// Stand-in for the Iron Chests mod: its chest block, made and registered in pre-init.
package cpw.mods.ironchest;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

@Mod(modid = "IronChest")
public class IronChest {
    public static Block ironChestBlock;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ironChestBlock = GameRegistry.registerBlock(new Block(Material.field_151580_n).func_149663_c("BlockIronChest"), ItemBlock.class, "BlockIronChest");
    }
}
