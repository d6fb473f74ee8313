// Stand-in for Minecraft's Blocks: air and the vanilla blocks the mods use, each registered with its item.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block air = new Block(Material.field_151580_n).func_149663_c("air");
    public static final Block field_150432_aD = block("ice");
    public static final Block field_150433_aE = block("snow");
    public static final Block field_150477_bB = block("ender_chest");
    public static final Block field_150486_ae = block("chest");

    private static Block block(String name) {
        return GameRegistry.registerBlock(new Block(Material.field_151580_n).func_149663_c(name), ItemBlock.class, name);
    }
}
