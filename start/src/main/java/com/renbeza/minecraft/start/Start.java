/*
 * Builds the load list on the client side: Iron Chests goes first when its class can be found,
 * then Cooler and ThaumicNEI. It loads them in one call, then has NEI load the plug-in's config.
 * Last it prints each registry the mods filled, for a person to read; nothing is checked.
 */
package com.renbeza.minecraft.start;

import com.renbeza.minecraft.cooler.Cooler;
import com.renbeza.minecraft.thaumicnei.NEIThaumicConfig;
import com.renbeza.minecraft.thaumicnei.ThaumicNEI;

import codechicken.nei.NEIClientConfig;
import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

/**
 * The example: does the host's part on the stand-in game, client side, and prints what both mods registered.
 * Iron Chests loads first where it is on the classpath.
 */
public class Start
{
	public static void main(String[] args) throws Exception
	{
		List<Class<?>> mods = new ArrayList<Class<?>>();
		try
		{
			// Looking the class up by name lets this run with or without Iron Chests on the
			// classpath; a missing class only prints a note.
			mods.add(Class.forName("cpw.mods.ironchest.IronChest"));
		}
		catch(ClassNotFoundException e)
		{
			System.out.println("Iron Chests is not present");
		}
		mods.add(Cooler.class);
		mods.add(ThaumicNEI.class);
		// All pre-init handlers run before any post-init handler, in this order. Each class here
		// needs a public no-argument constructor and an @Mod annotation, or loading throws.
		Loader.load(Side.CLIENT, mods.toArray(new Class<?>[0]));
		// This runs after both init passes, so the plug-in's handlers can rely on the mods'
		// registrations.
		NEIClientConfig.loadConfig(NEIThaumicConfig.class);
		
		System.out.println("Mods: " + Loader.mods);
		for(String name : Item.itemRegistry.keySet())
			System.out.println("Item " + name + ": " + Item.itemRegistry.get(name));
		System.out.println("Tiles: " + GameRegistry.tileEntities);
		for(GameRegistry.Recipe recipe : GameRegistry.recipes)
			System.out.println("Recipe " + recipe);
		System.out.println("GUI handlers: " + NetworkRegistry.INSTANCE.guiHandlers);
		System.out.println("Event listeners: " + MinecraftForge.EVENT_BUS.listeners);
		System.out.println("Render id: " + Cooler.proxy.renderId);
		System.out.println("Tile renderers: " + ClientRegistry.tileRenderers);
		System.out.println("Block renderers: " + RenderingRegistry.blockHandlers);
		System.out.println("NEI recipe handlers: " + GuiCraftingRecipe.craftinghandlers);
		System.out.println("NEI usage handlers: " + GuiUsageRecipe.usagehandlers);
	}
}
