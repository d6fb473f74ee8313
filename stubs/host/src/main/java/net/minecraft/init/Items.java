// Stand-in for Minecraft's Items: the vanilla item the mods use.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151126_ay = GameRegistry.registerItem(new Item(), "snowball");
}
