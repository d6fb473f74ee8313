/*
 * Loads the cooler mod by itself and checks what its handlers left in each shared registry. That
 * covers the two block items, the two tile classes, the GUI handler, the event listener, the
 * renderers, the recipes and the config file on disk. It also checks the three creative-tab
 * entries.
 */
package com.renbeza.minecraft.cooler;

import static org.junit.Assert.*;

import com.renbeza.minecraft.cooler.block.BlockEnderCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.compt.IronChestCompt;
import com.renbeza.minecraft.cooler.item.ItemCooler;
import com.renbeza.minecraft.cooler.item.ItemEnderCooler;
import com.renbeza.minecraft.cooler.render.RenderCooler;
import com.renbeza.minecraft.cooler.render.RenderCoolerInv;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A first run of the mod, without Iron Chests.
 */
public class LoadTest extends GameTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		// Iron Chests is not in this list, so isInstalled must answer false and no chest recipes
		// are added.
		start(null, Cooler.class);
	}
	
	@Test
	public void loadRegistersTheModAndWritesItsConfig() throws Exception
	{
		// The keys are the names passed to GameRegistry; the casts hold because registerBlock
		// builds each item from its block.
		ItemBlock cooler = (ItemBlock)Item.itemRegistry.get("gud_cooler_cooler");
		ItemBlock ender = (ItemBlock)Item.itemRegistry.get("gud_cooler_endercooler");
		assertTrue(cooler instanceof ItemCooler);
		assertSame(Cooler.instance.cooler, cooler.block);
		assertTrue(ender instanceof ItemEnderCooler);
		assertTrue(ender.block instanceof BlockEnderCooler);
		assertEquals(TileCooler.class, GameRegistry.tileEntities.get("gud_cooler_tile_cooler"));
		assertEquals(TileEnderCooler.class, GameRegistry.tileEntities.get("gud_cooler_tile_endercooler"));
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Cooler.instance) instanceof GuiHandler);
		// This reads index 0, so it holds only while the save handler is the first listener on the
		// shared bus.
		assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) instanceof EnderManager.SaveHandler);
		assertTrue(ClientRegistry.tileRenderers.get(TileCooler.class) instanceof RenderCooler);
		// One renderer instance is bound to both tile classes, so both are drawn by the same code.
		assertSame(ClientRegistry.tileRenderers.get(TileCooler.class), ClientRegistry.tileRenderers.get(TileEnderCooler.class));
		assertTrue(RenderingRegistry.blockHandlers.get(Cooler.proxy.renderId) instanceof RenderCoolerInv);
		// The ender block must report the proxy's render id as its render type, since
		// RenderingRegistry.renderInventoryBlock looks up the handler under that value.
		assertEquals(Cooler.proxy.renderId, ender.block.func_149645_b());
		assertFalse(IronChestCompt.isInstalled());
		// These are the plain, clear and ender recipes that RecipeTest crafts; with Iron Chests
		// there would be more.
		assertEquals(3, GameRegistry.recipes.size());
		// The path is relative to the working directory the test runs in.
		String config = new String(Files.readAllBytes(Paths.get("config/renbeza/cooler.cfg")), "UTF-8");
		// The default config must match exactly, including the newlines, the four-space indent and
		// crafting=0.
		assertTrue(config.contains("misc {\n    # Crafting recipie:\n    #   0: Normal\n    #   1: Hard\n    I:crafting=0\n}"));
	}
	
	@Test
	public void creativeListHasPlainClearThenEnder()
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		CreativeTabs.field_78039_h.displayAllReleventItems(list);
		assertEquals(3, list.size());
		// 16777215 is 2^24 - 1, and 33554431 below is the same value with bit 24 also set; both
		// damages come back from the recipes too.
		assertEquals(16777215, list.get(0).func_77960_j());
		assertTrue(list.get(0).field_77990_d.func_82582_d());
		assertEquals(33554431, list.get(1).func_77960_j());
		assertTrue(list.get(1).field_77990_d.func_74767_n("clear"));
		assertSame(Item.itemRegistry.get("gud_cooler_endercooler"), list.get(2).func_77973_b());
	}
}
