/*
 * Registers the cooler and ender cooler blocks with their items and tile entities, a GUI handler,
 * crafting recipes and the ender storage save handler in pre-init. In post-init it adds recipes
 * for Iron Chest variants when that mod is present, then hands the collected stack variants to the
 * cooler block. preInit stores the "crafting" config value in diff, and createIronChestRecipes
 * picks its ingredient sets from it, so preInit must run before modsLoaded. Both phases append to
 * subTypes, and the list becomes an array for setSubBlocks only after the Iron Chest entries are
 * in.
 */
package com.renbeza.minecraft.cooler;

import com.renbeza.minecraft.cooler.block.BlockCooler;
import com.renbeza.minecraft.cooler.block.BlockEnderCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.compt.IronChestCompt;
import com.renbeza.minecraft.cooler.compt.IronChestTypeEnum;
import com.renbeza.minecraft.cooler.compt.IronChestTypeHelper;
import com.renbeza.minecraft.cooler.item.ItemCooler;
import com.renbeza.minecraft.cooler.item.ItemEnderCooler;
import com.renbeza.minecraft.cooler.proxy.Proxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid="gud_cooler", dependencies="after:IronChest")
public class Cooler
{
	@Mod.Instance("gud_cooler")
	public static Cooler instance;
	
    @SidedProxy(clientSide="com.renbeza.minecraft.cooler.proxy.ClientProxy", serverSide="com.renbeza.minecraft.cooler.proxy.Proxy")
    public static Proxy proxy;
    
    public BlockCooler cooler;
	private BlockEnderCooler enderCooler;
    
	/**
	 * One plain and one "clear" stack per cooler variant, filled in preInit and
	 * createIronChestRecipes and turned into an array in modsLoaded.
	 */
	private List<ItemStack> subTypes;
	
	/**
	 * The "crafting" config value: 1 picks the hard ingredient sets and any other value the normal
	 * ones; it is read again in createIronChestRecipes.
	 */
	private int diff;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e)
	{
		subTypes = new ArrayList<ItemStack>();
		
		// A relative path, so it is resolved against the process working directory.
		Configuration config = new Configuration(new File("config/renbeza/cooler.cfg"));
		
		config.load();
		{
			cooler = new BlockCooler();
			GameRegistry.registerBlock(cooler, ItemCooler.class, "gud_cooler_cooler");
			GameRegistry.registerTileEntity(TileCooler.class, "gud_cooler_tile_cooler");
			
			enderCooler = new BlockEnderCooler();
			GameRegistry.registerBlock(enderCooler, ItemEnderCooler.class, "gud_cooler_endercooler");
			GameRegistry.registerTileEntity(TileEnderCooler.class, "gud_cooler_tile_endercooler");
			
			NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
			
			// Template stack for the base cooler; it is changed between registrations, so each
			// recipe's output depends on what was done to the template before it.
			ItemStack stack = new ItemStack(cooler, 1, 16777215);
			stack.field_77990_d = new NBTTagCompound();
			
            // The assignment inside the condition keeps the value in diff for the Iron Chest
            // recipes registered later.
            if((diff = config.get("misc", "crafting", 0).getInt()) == 1)
            {
				GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
						{
							"sSs",
							"ScS",
							"sSs",
							's', Items.field_151126_ay,
							'S', Blocks.field_150432_aD,
							'c', Blocks.field_150486_ae
						});
				
				// From here the template carries the "clear" flag and the value given to
				// func_77964_b; the first recipe above was registered before these changes.
				stack.field_77990_d.func_74757_a("clear", true);
				stack.func_77964_b(32 * 1024 * 1024 - 1);
				// In hard mode the clear variant needs field_150432_aD on all eight sides of the
				// centre block instead of the mixed pattern.
				GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
						{
							"SSS",
							"ScS",
							"SSS",
							'S', Blocks.field_150432_aD,
							'c', Blocks.field_150486_ae
						});
				
				GameRegistry.addRecipe(new ItemStack(enderCooler, 1, 0), new Object[]
						{
							"sSs",
							"ScS",
							"sSs",
							's', Items.field_151126_ay,
							'S', Blocks.field_150432_aD,
							'c', Blocks.field_150477_bB
						});
            }
            else
            {
				// Normal mode uses field_150433_aE instead of field_150432_aD in the plain cooler
				// and ender cooler recipes; the clear variant keeps field_150432_aD.
				GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
						{
							"sSs",
							"ScS",
							"sSs",
							's', Items.field_151126_ay,
							'S', Blocks.field_150433_aE,
							'c', Blocks.field_150486_ae
						});
				
				stack.field_77990_d.func_74757_a("clear", true);
				stack.func_77964_b(32 * 1024 * 1024 - 1);
				GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
						{
							"sSs",
							"ScS",
							"sSs",
							's', Items.field_151126_ay,
							'S', Blocks.field_150432_aD,
							'c', Blocks.field_150486_ae
						});
				
				GameRegistry.addRecipe(new ItemStack(enderCooler, 1, 0), new Object[]
						{
							"sSs",
							"ScS",
							"sSs",
							's', Items.field_151126_ay,
							'S', Blocks.field_150433_aE,
							'c', Blocks.field_150477_bB
						});
            }
            
            proxy.registerRenders();
		}
		
		// The comments are attached after the value was already read, so they only affect what
		// save writes below.
		config.addCustomCategoryComment("misc", "Mics settings for the mod");
		config.get("misc", "crafting", 0)	.comment = "Crafting recipie:\n  0: Normal\n  1: Hard";
		
		if(config.hasChanged()) config.save();
		
		MinecraftForge.EVENT_BUS.register(new EnderManager.SaveHandler());

		{
			// A fresh template built the same way as above, giving the base pair in the same
			// plain-then-clear order as the Iron Chest pairs.
			ItemStack stack = new ItemStack(cooler, 1, 16777215);
			stack.field_77990_d = new NBTTagCompound();
			
			subTypes.add(stack.func_77946_l());
			
			stack.func_77964_b(32 * 1024 * 1024 - 1);
			stack.field_77990_d.func_74757_a("clear", true);
			
			subTypes.add(stack.func_77946_l());
		}
		
	}
	
	@Mod.EventHandler
	public void modsLoaded(FMLPostInitializationEvent event)
	{
		// Without Iron Chest only the two base stacks end up in the list.
		if(IronChestCompt.isInstalled())
			createIronChestRecipes();
		
		// Runs after every entry is added; anything put into subTypes later would not reach the
		// block.
		cooler.setSubBlocks(subTypes.toArray(new ItemStack[0]));
	}
	
	/**
	 * Automatically creates recipes for all Iron Chest types
	 */
	private void createIronChestRecipes()
	{
		{
			int i = 0;
			// Each static field of IronChestTypeHelper is read as an IronChestTypeEnum, and the
			// counter i pairs the n-th field read with metadata n of the Iron Chest block, so
			// field order and metadata order must agree. Example: the third field read (i = 2)
			// needs an Iron Chest stack of metadata 2.
			for(Field f : IronChestTypeHelper.class.getDeclaredFields())
			{
				try
				{
					ItemStack stack = new ItemStack(cooler, 1, 16777215);
					stack.field_77990_d = new NBTTagCompound();
					// The type's friendlyName stored under "iron" is what sets these cooler stacks
					// apart from the base one.
					stack.field_77990_d.func_74778_a("iron",((IronChestTypeEnum)f.get(null)).friendlyName);
					
                    if(diff == 1)
                    {
						GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
								{
									"sSs",
									"ScS",
									"sSs",
									's', Items.field_151126_ay,
									'S', Blocks.field_150432_aD,
									'c', new ItemStack(IronChestCompt.getBlock(), 1, i)
								});
                    }
                    else
                    {
						GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
								{
									"sSs",
									"ScS",
									"sSs",
									's', Items.field_151126_ay,
									'S', Blocks.field_150433_aE,
									'c', new ItemStack(IronChestCompt.getBlock(), 1, i)
								});
                    }
					// Same plain-then-clear order as the base stacks in preInit.
					subTypes.add(stack.func_77946_l());
					
					stack.func_77964_b(32 * 1024 * 1024 - 1);
					stack.field_77990_d.func_74757_a("clear", true);
					subTypes.add(stack.func_77946_l());
					
                    if(diff == 1)
                    {
						GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
								{
									"SSS",
									"ScS",
									"SSS",
									'S', Blocks.field_150432_aD,
									'c', new ItemStack(IronChestCompt.getBlock(), 1, i)
								});
                    }
                    else
                    {
						GameRegistry.addRecipe(stack.func_77946_l(), new Object[]
								{
									"sSs",
									"ScS",
									"sSs",
									's', Items.field_151126_ay,
									'S', Blocks.field_150432_aD,
									'c', new ItemStack(IronChestCompt.getBlock(), 1, i)
								});
                    }
					
					// Only reached when no exception was thrown, so a field that fails to read
					// does not use up a metadata index.
					i++;
				}
				catch(IllegalArgumentException e)
				{
					e.printStackTrace();
				}
				catch(IllegalAccessException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
