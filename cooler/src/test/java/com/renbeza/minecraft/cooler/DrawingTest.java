/*
 * Checks what gets drawn by reading the lines that GL11.drawn records, cleared before each test.
 * Each line starts with a kind such as texture, model, item, rect or text, which drawn filters on.
 * Tile colours come from the block's tag. The inventory renderer instead takes colour and clear
 * from the stack's damage, with red in the low byte and 0x1000000 for clear.
 */
package com.renbeza.minecraft.cooler;

import static org.junit.Assert.*;

import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/**
 * What the tile renderer, the inventory renderer and the screens draw, from the game's calls.
 */
public class DrawingTest extends GameTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		start(null, Cooler.class);
	}
	
	@Before
	public void clearDrawn()
	{
		GL11.drawn.clear();
	}
	
	private static NBTTagCompound colour(int red, int green, int blue)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("red", red);
		tag.func_74768_a("green", green);
		tag.func_74768_a("blue", blue);
		return tag;
	}
	
	private static List<String> drawn(String kind)
	{
		List<String> lines = new ArrayList<String>();
		for(String line : GL11.drawn)
			if(line.startsWith(kind))
				lines.add(line);
		return lines;
	}
	
	@Test
	public void tileRendererTintsTheCoolerAndAnimatesItsLid()
	{
		TileCooler tile = (TileCooler)place(client, 0, stack("gud_cooler_cooler", colour(128, 0, 255)));
		tile.angle = tile.lastAngle = 0.5F;
		tile.handleAngle = tile.lastHandleAngle = 1;
		ClientRegistry.renderTileEntityAt(tile, 0, 0, 0, 0);
		assertEquals("texture gud_cooler:textures/blocks/cooler.png", GL11.drawn.get(0));
		// The tile renderer divides each channel by 256, so 128 gives 0.5 and 255 gives
		// 0.99609375.
		String tint = " rgb 0.5 0.0 0.99609375";
		// Three model parts are drawn at heights 0, 15 and 25, each with its own angle and the
		// same tint. A cooler that is not clear draws no items.
		assertEquals(Arrays.asList("model 0 0 angle 0.0" + tint, "model 0 15 angle " + -(0.875F * (float)Math.PI / 2F) + tint, "model 0 25 angle 2.41661" + tint), drawn("model"));
		assertTrue(drawn("item").isEmpty());
		
		TileEntity ender = place(client, 1, stack("gud_cooler_endercooler", null));
		ClientRegistry.renderTileEntityAt(ender, 0, 0, 0, 0);
		assertTrue(GL11.drawn.contains("texture gud_cooler:textures/blocks/cooler_ender.png"));
		// The ender cooler's last line is untinted, 1.0 on every channel.
		assertTrue(GL11.drawn.get(GL11.drawn.size() - 1).endsWith("rgb 1.0 1.0 1.0"));
	}
	
	@Test
	public void clearCoolerDrawsItsFirstSixSlots()
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a("clear", true);
		tag.func_74778_a("iron", "Iron Chest");
		// Bread sits in slots 0, 2 and 6, with 40 of it in slot 2.
		tag.func_74782_a("items", items(new ItemStack(bread, 1, 0), null, new ItemStack(bread, 40, 0), null, null, null, new ItemStack(bread, 1, 0)));
		ClientRegistry.renderTileEntityAt(place(client, 2, stack("gud_cooler_cooler", tag)), 0, 0, 0, 0);
		assertEquals("texture gud_cooler:textures/blocks/cooler_clear.png", GL11.drawn.get(0));
		// Only slots 0 and 2 are drawn, at x 3/4.5 and 1/4.5 on the same row, and the 40 bread are
		// drawn as x2. Slot 6 lies past the first six and is skipped.
		assertEquals(Arrays.asList("item item.bread x1 at " + 3 / 4.5F + " " + 2 / 4.5F + " 0.0", "item item.bread x2 at " + 1 / 4.5F + " " + 2 / 4.5F + " 0.0"), drawn("item"));
	}
	
	@Test
	public void inventoryRendererReadsColourAndClearFromTheDamage()
	{
		// 0x1000000 sets clear, the low byte 0x80 is red and the high byte 0xFF is blue. This
		// renderer divides by 255, giving 128/255, 0.0 and 1.0.
		RenderingRegistry.renderInventoryBlock(new ItemStack(Cooler.instance.cooler, 1, 0x1000000 + 0xFF0080));
		assertEquals("texture gud_cooler:textures/blocks/cooler_clear.png", GL11.drawn.get(0));
		assertEquals("model 0 0 angle 0.0 rgb " + 128 / 255F + " 0.0 1.0", drawn("model").get(0));
		RenderingRegistry.renderInventoryBlock(stack("gud_cooler_endercooler", null));
		assertTrue(GL11.drawn.contains("texture gud_cooler:textures/blocks/cooler_ender.png"));
	}
	
	@Test
	public void screensBindTheirTextureTintAndTitle()
	{
		NBTTagCompound tag = colour(255, 0, 0);
		tag.func_74778_a("iron", "Gold Chest");
		place(client, 3, stack("gud_cooler_cooler", tag));
		use(client, 3);
		Minecraft.func_71410_x().currentScreen.drawScreen(0, 0, 0);
		assertEquals("texture gud_cooler:textures/gui/coolergui_gold.png", GL11.drawn.get(0));
		// The gold label picks the gold screen texture. The backdrop rect takes the tag's red
		// through the same 256 divisor, so 255 gives 0.99609375.
		assertEquals("rect 18 -8 0 0 140 60 rgb 0.99609375 0.0 0.0", GL11.drawn.get(1));
		assertEquals("text Cooler 70 1 ffff", drawn("text ").get(0));
		
		GL11.drawn.clear();
		place(client, 4, stack("gud_cooler_endercooler", null));
		use(client, 4);
		Minecraft.func_71410_x().currentScreen.drawScreen(0, 0, 0);
		assertEquals("texture gud_cooler:textures/gui/coolergui.png", GL11.drawn.get(0));
		// The ender screen uses the plain texture and a different title position and colour.
		assertEquals("text Ender Cooler 52 1 404040", drawn("text ").get(0));
	}
}
