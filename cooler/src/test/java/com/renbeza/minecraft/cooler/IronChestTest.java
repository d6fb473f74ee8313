/*
 * Loads Iron Chests ahead of the cooler mod and checks the result for each of the eight chest
 * types, taken in metadata order. A chest crafted with either block gives a cooler whose "iron"
 * tag names that chest, and the second block also sets "clear". The creative tab lists the same
 * pairs after the two plain entries.
 */
package com.renbeza.minecraft.cooler;

import static org.junit.Assert.*;

import cpw.mods.ironchest.IronChest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Iron Chests recipes and creative list, with Iron Chests present. It loads first, as the
 * mod's dependency asks.
 */
public class IronChestTest extends GameTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		// The stub Loader runs every pre-init handler in array order, so the Iron Chests handlers
		// run before the Cooler ones.
		start(null, IronChest.class, Cooler.class);
	}
	
	@Test
	public void eachChestTypeGivesAPlainAndAClearCooler()
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		CreativeTabs.field_78039_h.displayAllReleventItems(list);
		// The total is 19: the plain and clear coolers, then a plain and a clear one for each of
		// the 8 chest types, then the ender cooler last at index 18.
		assertEquals(2 + 2 * 8 + 1, list.size());
		String[] names = {"Iron Chest", "Gold Chest", "Diamond Chest", "Copper Chest", "Silver Chest", "Crystal Chest", "Obsidian Chest", "Dirt Chest 9000"};
		for(int i = 0; i < names.length; i++)
		{
			ItemStack chest = new ItemStack(IronChest.ironChestBlock, 1, i);
			ItemStack plain = craft(Items.field_151126_ay, Blocks.field_150433_aE, chest);
			ItemStack clear = craft(Items.field_151126_ay, Blocks.field_150432_aD, chest);
			assertEquals(names[i], plain.field_77990_d.func_74779_i("iron"));
			assertEquals(names[i], clear.field_77990_d.func_74779_i("iron"));
			assertTrue(clear.field_77990_d.func_74767_n("clear"));
			// Chest i sits at 2 + 2i and its clear twin at 3 + 2i, so the Obsidian Chest (i = 6)
			// uses indices 14 and 15.
			assertEquals(names[i], list.get(2 + 2 * i).field_77990_d.func_74779_i("iron"));
			assertTrue(list.get(3 + 2 * i).field_77990_d.func_74767_n("clear"));
		}
	}
}
