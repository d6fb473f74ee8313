/*
 * Loads the cooler mod alone and crafts through the registered recipes. It checks the damage and
 * tag of each result and that a grid matching no recipe gives nothing.
 */
package com.renbeza.minecraft.cooler;

import static org.junit.Assert.*;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The normal recipes, with crafting = 0.
 */
public class RecipeTest extends GameTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		start(null, Cooler.class);
	}
	
	@Test
	public void normalRecipesGiveEachCooler()
	{
		// This damage and the empty tag are the same as on the first creative-list entry in
		// LoadTest.
		ItemStack plain = craft(Items.field_151126_ay, Blocks.field_150433_aE, Blocks.field_150486_ae);
		assertEquals(16777215, plain.func_77960_j());
		assertTrue(plain.field_77990_d.func_82582_d());
		ItemStack clear = craft(Items.field_151126_ay, Blocks.field_150432_aD, Blocks.field_150486_ae);
		assertEquals(33554431, clear.func_77960_j());
		assertTrue(clear.field_77990_d.func_74767_n("clear"));
		assertSame(Item.itemRegistry.get("gud_cooler_endercooler"), craft(Items.field_151126_ay, Blocks.field_150433_aE, Blocks.field_150477_bB).func_77973_b());
		// Swapping the item for a second block matches no registered pattern, so the result is
		// null.
		assertNull(craft(Blocks.field_150432_aD, Blocks.field_150432_aD, Blocks.field_150486_ae));
	}
}
