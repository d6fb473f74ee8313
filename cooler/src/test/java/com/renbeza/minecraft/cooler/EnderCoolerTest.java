/*
 * Tests the ender cooler, whose placed tiles and carried stacks reach one storage per owner and
 * freq kept by EnderManager. storage fetches that storage straight from the manager that
 * instance(false) returns. reload stops the server world and loads it again from the save folder,
 * which is how the tests check what reaches the EnderCoolerStorage files and what comes back from
 * them.
 */
package com.renbeza.minecraft.cooler;

import static org.junit.Assert.*;

import com.renbeza.minecraft.cooler.block.tileentity.TileEnderCooler;
import com.renbeza.minecraft.cooler.gui.GuiEnderCooler;
import com.renbeza.minecraft.cooler.gui.container.ContainerEnderCooler;
import com.renbeza.minecraft.cooler.inventory.EnderCoolerInventory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Ender coolers placed, opened, shared, saved, carried and broken.
 */
public class EnderCoolerTest extends GameTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		start(null, Cooler.class);
	}
	
	private static ItemStack ender(String owner, int freq)
	{
		// A null owner leaves the tag without an owner key, so whoever carries the stack can claim
		// it.
		NBTTagCompound tag = new NBTTagCompound();
		if(owner != null)
			tag.func_74778_a("owner", owner);
		tag.func_74768_a("freq", freq);
		return stack("gud_cooler_endercooler", tag);
	}
	
	private static TileEnderCooler placeEnder(World world, int x, String owner, int freq)
	{
		return (TileEnderCooler)place(world, x, ender(owner, freq));
	}
	
	private static EnderManager.CoolerStorage storage(String owner, int freq)
	{
		return EnderManager.instance(false).getStorage(owner, freq);
	}
	
	/**
	 * The server stops, then its world loads again from the save folder.
	 */
	private static void reload()
	{
		MinecraftServer.func_71276_C().serverRunning = false;
		server.unload();
		MinecraftServer.func_71276_C().serverRunning = true;
		server.load();
	}
	
	@Test
	public void placedEnderCoolerOpensItsOwnersStorage()
	{
		placeEnder(server, 0, "Alex", 3);
		use(server, 0);
		assertTrue(player.openContainer instanceof ContainerEnderCooler);
		// The container holds six storage slots plus the player's 36.
		assertEquals(6 + 36, player.openContainer.field_75151_b.size());
		// A write through a container slot lands in the shared storage at the same index.
		player.openContainer.field_75151_b.get(5).func_75215_d(new ItemStack(bread, 2, 0));
		assertEquals(2, storage("Alex", 3).func_70301_a(5).field_77994_a);
		// The client tile needs its own placement, because its screen is built from the client
		// world.
		placeEnder(client, 0, "Alex", 3);
		use(client, 0);
		assertTrue(Minecraft.func_71410_x().currentScreen instanceof GuiEnderCooler);
	}
	
	@Test
	public void sameOwnerAndFreqShareOneInventory()
	{
		TileEnderCooler first = placeEnder(server, 1, "Alex", 5), second = placeEnder(server, 2, "Alex", 5);
		TileEnderCooler otherFreq = placeEnder(server, 3, "Alex", 6), otherOwner = placeEnder(server, 4, "Bea", 5);
		first.func_70299_a(0, new ItemStack(bread, 1, 0));
		// Both tiles hand back one and the same stack object, not copies.
		assertSame(first.func_70301_a(0), second.func_70301_a(0));
		assertNull(otherFreq.func_70301_a(0));
		assertNull(otherOwner.func_70301_a(0));
	}
	
	@Test
	public void savesWriteTheDataFilesInTurnAndLoadReadsTheLastOneBack() throws Exception
	{
		// A fresh temporary save root keeps files from earlier tests out of this one.
		DimensionManager.saveRootDirectory = Files.createTempDirectory("world").toFile();
		reload();
		File dir = new File(DimensionManager.saveRootDirectory, "EnderCoolerStorage"), lock = new File(dir, "lock.dat");
		placeEnder(server, 5, "Alex", 7);
		use(server, 5);
		player.openContainer.field_75151_b.get(0).func_75215_d(new ItemStack(bread, 4, 0));
		// The first save writes data0.dat and the lock records 0. The next save writes the other
		// file and the lock records 1, so saves alternate between the two files.
		server.save();
		assertTrue(new File(dir, "data0.dat").exists());
		assertArrayEquals(new byte[] {0}, Files.readAllBytes(lock.toPath()));
		player.openContainer.field_75151_b.get(0).func_75215_d(new ItemStack(bread, 2, 0));
		server.save();
		assertArrayEquals(new byte[] {1}, Files.readAllBytes(lock.toPath()));
		// Loading follows the lock to data1.dat, so the second save's 2 bread come back and not
		// the first save's 4.
		reload();
		assertEquals(2, storage("Alex", 7).func_70301_a(0).field_77994_a);
		
		MinecraftServer.func_71276_C().serverRunning = false;
		server.unload();
		MinecraftServer.func_71276_C().serverRunning = true;
		// Unloading the server world drops the manager, so instance(false) returns null.
		assertNull(EnderManager.instance(false));
		
		// With the lock still naming 1 and data1.dat gone, loading yields an empty slot rather
		// than the 4 bread in data0.dat.
		assertTrue(new File(dir, "data1.dat").delete());
		server.load();
		assertNull(storage("Alex", 7).func_70301_a(0));
	}
	
	@Test
	public void aReloadedTileAndAnotherDimensionKeepTheStorageInUse()
	{
		TileEnderCooler placed = placeEnder(server, 8, "Alex", 11);
		placed.func_70299_a(0, new ItemStack(bread, 1, 0));
		NBTTagCompound tag = new NBTTagCompound();
		placed.func_145841_b(tag);
		TileEnderCooler loaded = new TileEnderCooler();
		// A tile read back from the first tile's tag and put at the same position must still reach
		// the same storage after another world loads and the server ticks.
		loaded.func_145839_a(tag);
		server.func_147455_a(8, 64, 0, loaded);
		new World(false).load();
		server.tick();
		assertSame(placed.func_70301_a(0), loaded.func_70301_a(0));
		assertSame(placed.func_70301_a(0), storage("Alex", 11).func_70301_a(0));
	}
	
	@Test
	public void theClientsCopyIsNeverSaved() throws Exception
	{
		DimensionManager.saveRootDirectory = Files.createTempDirectory("world").toFile();
		reload();
		File data = new File(DimensionManager.saveRootDirectory, "EnderCoolerStorage/data0.dat");
		TileEnderCooler saved = placeEnder(server, 6, "Alex", 9);
		saved.func_70299_a(0, new ItemStack(bread, 1, 0));
		saved.func_70296_d();
		// The client tile uses freq 8 while the server tile uses 9, so anything saved under 8
		// could only have come from the client.
		placeEnder(client, 6, "Alex", 8);
		use(client, 6);
		((GuiContainer)Minecraft.func_71410_x().currentScreen).inventorySlots.field_75151_b.get(0).func_75215_d(new ItemStack(bread, 3, 0));
		client.save();
		// Saving the client world writes no data file.
		assertFalse(data.exists());
		server.save();
		reload();
		assertNotNull(storage("Alex", 9).func_70301_a(0));
		assertNull(storage("Alex", 8).func_70301_a(0));
	}
	
	@Test
	public void carrierBecomesOwnerAndEatsFromTheSharedStorage()
	{
		// The carried stack has freq 9 and no owner. The tick below writes the carrier's name,
		// Steve, as its owner and then eats from Steve's freq 9 storage.
		ItemStack carried = ender(null, 9);
		player.field_71071_by.mainInventory[2] = carried;
		storage("Steve", 9).func_70299_a(0, new ItemStack(bread, 2, 0));
		player.func_71024_bL().func_75114_a(10);
		server.tick();
		assertEquals("Steve", carried.field_77990_d.func_74779_i("owner"));
		// One of the two bread is taken and its 5 go into the carried stack's buffer.
		assertEquals(1, storage("Steve", 9).func_70301_a(0).field_77994_a);
		assertEquals(5, carried.field_77990_d.func_74762_e("buffer"));
		assertTrue(server.sounds.contains("random.burp"));
	}
	
	@Test
	public void foodEatenFromACarriedEnderCoolerStaysEatenAfterASave() throws Exception
	{
		DimensionManager.saveRootDirectory = Files.createTempDirectory("world").toFile();
		reload();
		// The bread in slot 1 is saved before the cooler is carried, so the later save must record
		// the eaten count.
		storage("Steve", 40).func_70299_a(1, new ItemStack(bread, 2, 0));
		storage("Steve", 40).func_70296_d();
		server.save();
		player.field_71071_by.mainInventory[0] = ender("Steve", 40);
		player.func_71024_bL().func_75114_a(10);
		server.tick();
		server.save();
		reload();
		// After eating, saving and reloading, 2 − 1 = 1 bread remains.
		assertEquals(1, storage("Steve", 40).func_70301_a(1).field_77994_a);
	}
	
	@Test
	public void tooltipListsItemsOwnerAndFrequency()
	{
		ItemStack stack = ender("Alex", 3);
		stack.field_77990_d.func_74782_a("items", items(new ItemStack(bread, 2, 0)));
		List<String> info = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, player, info, false);
		// Items come first, then owner, then frequency, and no other lines appear.
		assertEquals(Arrays.asList("item.bread.name x2", "Owner: Alex", "Frequency: 3"), info);
	}
	
	@Test
	public void brokenEnderCoolerDropsItself()
	{
		placeEnder(server, 7, "Alex", 1);
		int entities = server.loadedEntityList.size();
		server.breakBlock(7, 64, 0, player);
		assertEquals(entities + 1, server.loadedEntityList.size());
		// The dropped stack's name is the name set in BlockEnderCooler's constructor with "tile."
		// in front.
		assertEquals("tile.gud_cooler_endercooler", ((EntityItem)server.loadedEntityList.get(entities)).getEntityItem().func_77977_a());
	}
	
	@Test
	public void enderCoolerInventoryKeepsSixFoodSlotsAndPassesUseToItsTile()
	{
		EnderCoolerInventory inventory = new EnderCoolerInventory();
		assertTrue(inventory.func_94041_b(0, new ItemStack(bread, 1, 0)));
		assertFalse(inventory.func_94041_b(0, new ItemStack(Items.field_151126_ay, 1, 0)));
		// Without a tile, func_70300_a refuses the player. After setTile the same check accepts
		// them.
		assertFalse(inventory.func_70300_a(player));
		inventory.func_70299_a(5, new ItemStack(bread, 3, 0));
		NBTTagCompound tag = new NBTTagCompound();
		// The save and load round trip keeps six slots and the 3 bread in slot 5.
		inventory.save(tag);
		EnderCoolerInventory loaded = new EnderCoolerInventory();
		loaded.load(tag);
		assertEquals(6, loaded.func_70302_i_());
		assertEquals(3, loaded.func_70301_a(5).field_77994_a);
		TileEnderCooler tile = placeEnder(server, -1, "Alex", 2);
		loaded.setTile(tile);
		assertTrue(loaded.func_70300_a(player));
		// Once the tile is set, func_70295_k_ gets the tile's lid opening within one tick, and
		// after func_70305_f ten ticks bring it back to 0.
		loaded.func_70295_k_();
		server.tick();
		assertTrue(tile.angle > 0);
		loaded.func_70305_f();
		for(int i = 0; i < 10; i++)
			server.tick();
		assertEquals(0, tile.angle, 0);
	}
}
