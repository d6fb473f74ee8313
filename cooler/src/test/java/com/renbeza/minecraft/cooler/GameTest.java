package com.renbeza.minecraft.cooler;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.Before;

/**
 * Starts the stand-in game on the client side with the mods loaded as FML loads them, a server and a client world
 * loaded, and a player beside the row of blocks at y 64, z 0.
 */
public abstract class GameTest
{
	protected static World server, client;
	protected static EntityPlayer player;
	protected static ItemFood bread;
	
	/**
	 * A first run, or one whose config holds the given text.
	 */
	protected static void start(String config, Class<?>... mods) throws Exception
	{
		File file = new File("config/renbeza/cooler.cfg");
		file.delete();
		if(config != null)
		{
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes("UTF-8"));
		}
		Loader.load(Side.CLIENT, mods);
		bread = (ItemFood)GameRegistry.registerItem(new ItemFood(5, 0.6F, false), "bread");
		DimensionManager.saveRootDirectory = Files.createTempDirectory("world").toFile();
		server = new World(false);
		client = new World(true);
		server.load();
		client.load();
		player = new EntityPlayer(server, "Steve");
		player.field_70165_t = 0.5;
		player.posY = 64;
		player.field_70161_v = 3.5;
		server.func_72838_d(player);
	}
	
	@Before
	public void resetPlayer()
	{
		Arrays.fill(player.field_71071_by.mainInventory, null);
		player.field_71075_bZ.field_75098_d = false;
		player.func_71024_bL().func_75114_a(20);
		player.func_71024_bL().func_75119_b(5);
		player.openContainer = null;
		server.sounds.clear();
	}
	
	protected static ItemStack stack(String item, NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack(Item.itemRegistry.get(item), 1, 0);
		stack.field_77990_d = tag;
		return stack;
	}
	
	/**
	 * The stacks, saved under their slot numbers as the coolers keep them.
	 */
	protected static NBTTagCompound items(ItemStack... stacks)
	{
		NBTTagCompound tags = new NBTTagCompound();
		for(int i = 0; i < stacks.length; i++)
			if(stacks[i] != null)
				tags.func_74782_a("" + i, stacks[i].func_77955_b(new NBTTagCompound()));
		return tags;
	}
	
	protected static TileEntity place(World world, int x, ItemStack stack)
	{
		((ItemBlock)stack.func_77973_b()).placeBlockAt(stack, player, world, x, 64, 0, 1, 0.5F, 0.5F, 0.5F, 0);
		return world.func_147438_o(x, 64, 0);
	}
	
	/**
	 * What a crafting table gives for the corners, the edges and the middle of its grid.
	 */
	protected static ItemStack craft(Object corner, Object edge, Object middle)
	{
		ItemStack c = of(corner), e = of(edge);
		return GameRegistry.findMatchingRecipe(c, e, c, e, of(middle), e, c, e, c);
	}
	
	private static ItemStack of(Object thing)
	{
		return thing instanceof ItemStack ? (ItemStack)thing : thing instanceof Block ? new ItemStack((Block)thing, 1, 0) : new ItemStack((Item)thing, 1, 0);
	}
	
	/**
	 * The player right-clicks the block.
	 */
	protected static void use(World world, int x)
	{
		world.func_147439_a(x, 64, 0).func_149727_a(world, x, 64, 0, player, 1, 0.5F, 0.5F, 0.5F);
	}
}
