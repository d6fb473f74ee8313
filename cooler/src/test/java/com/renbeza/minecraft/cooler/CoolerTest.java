/*
 * Drives the plain cooler through one server world and one client world that every test shares,
 * placing blocks along y 64, z 0. Item tags built by filled and cooler become the placed tile's
 * state. packed turns a tile's colour and clear flag back into the number that its dropped or
 * picked stack must carry as damage. The per-test hook in GameTest resets only the player's
 * inventory, food, creative flag, open container and the sounds, so a test that changes yaw, game
 * rules or the player list puts it back itself.
 */
package com.renbeza.minecraft.cooler;

import static org.junit.Assert.*;

import com.renbeza.minecraft.cooler.block.BlockCooler;
import com.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import com.renbeza.minecraft.cooler.gui.GuiCooler;
import com.renbeza.minecraft.cooler.gui.container.ContainerCooler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A cooler placed, dyed, opened, filled, broken, picked, carried, ticked and synced.
 */
public class CoolerTest extends GameTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		start(null, Cooler.class);
	}
	
	private static ItemStack cooler(NBTTagCompound tag)
	{
		return stack("gud_cooler_cooler", tag);
	}
	
	/**
	 * Bread in the given slots; "red" 16 and "clear" as asked.
	 */
	private static NBTTagCompound filled(boolean clear, ItemStack... stacks)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74782_a("items", items(stacks));
		tag.func_74768_a("red", 16);
		if(clear)
			tag.func_74757_a("clear", true);
		return tag;
	}
	
	private static ItemStack bread(int count)
	{
		return new ItemStack(bread, count, 0);
	}
	
	/**
	 * Packs red into the low byte, green shifted by 8 and blue by 16, then adds 0x1000000 for a
	 * clear cooler. Red 16 with green and blue at 255 and clear set gives 0x1000000 + 16 +
	 * 0xFFFF00.
	 */
	private static int packed(TileCooler tile)
	{
		return (tile.clear ? 0x1000000 : 0) + tile.red + (tile.green << 8) + (tile.blue << 16);
	}
	
	@Test
	public void placingRestoresTheTileFromTheItem()
	{
		// filled keeps each argument's index as its slot key, so the bread lands in slot 7 only.
		NBTTagCompound tag = filled(true, null, null, null, null, null, null, null, bread(3));
		tag.func_74778_a("name", "Lunch");
		tag.func_74778_a("iron", "Iron Chest");
		// A yaw of 90 during placement gives the block value 2 checked below. The yaw goes back to
		// 0 afterwards because every test shares the same player.
		player.field_70177_z = 90;
		TileCooler tile = (TileCooler)place(server, 2, cooler(tag));
		player.field_70177_z = 0;
		assertEquals(2, server.func_72805_g(2, 64, 0));
		// "Iron Chest" gives 12, the same size as the first entry of the label table in the next
		// test.
		assertEquals(12, tile.func_70302_i_());
		assertEquals(3, tile.func_70301_a(7).field_77994_a);
		assertEquals(16, tile.red);
		// The tag sets only red, so green keeps 255.
		assertEquals(255, tile.green);
		assertTrue(tile.clear);
		assertEquals("Lunch", tile.func_145825_b());
	}
	
	@Test
	public void facingFollowsEachQuarterOfYaw()
	{
		// Yaws of 40, 130, 220 and 310 fall in successive quarters and give 3, 2, 1 and 0. Each
		// pass places its block at the same x.
		int[] facing = {3, 2, 1, 0};
		for(int quarter = 0; quarter < 4; quarter++)
		{
			player.field_70177_z = quarter * 90 + 40;
			place(server, -3, cooler(null));
			assertEquals(facing[quarter], server.func_72805_g(-3, 64, 0));
		}
		player.field_70177_z = 0;
	}
	
	@Test
	public void ironLabelSizesTheTileAndItsSlots()
	{
		String[] labels = {"Iron Chest", "Gold Chest", "Diamond Chest", "Crystal Chest", "Obsidian Chest", "Copper Chest", "Silver Chest", "Tin Chest", "Dirt Chest 9000"};
		// Each label maps to the size at the same index. The last label, with size 1, leaves open
		// the container that the checks after the loop read.
		int[] sizes = {12, 14, 24, 24, 24, 10, 16, 6, 1};
		for(int i = 0; i < labels.length; i++)
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("iron", labels[i]);
			assertEquals(sizes[i], ((TileCooler)place(server, -4, cooler(tag))).func_70302_i_());
			use(server, -4);
			// The open container holds the tile's slots followed by the player's 36, for example
			// 12 + 36 = 48 for the iron label.
			assertEquals(sizes[i] + 36, player.openContainer.field_75151_b.size());
		}
		// After the loop the open cooler has one slot, so index 0 is that slot and index 1 is the
		// player's first slot. The single slot sits at 80, 17 and the player's grid starts at y
		// 59.
		Slot dirt = player.openContainer.field_75151_b.get(0), firstOfPlayer = player.openContainer.field_75151_b.get(1);
		assertEquals(Arrays.asList(80, 17, 8, 59), Arrays.asList(dirt.xDisplayPosition, dirt.yDisplayPosition, firstOfPlayer.xDisplayPosition, firstOfPlayer.yDisplayPosition));
	}
	
	@Test
	public void dyeRecolours()
	{
		TileCooler tile = (TileCooler)place(server, 6, cooler(null));
		player.field_71071_by.mainInventory[0] = new ItemStack(new ItemDye(), 1, 1);
		use(server, 6);
		// The dye table packs red highest and blue lowest, which is the reverse of the order
		// packed uses, so the channels are shifted the other way here.
		assertEquals(ItemDye.field_150922_c[1], (tile.red << 16) + (tile.green << 8) + tile.blue);
		// Using the cooler while holding a dye recolours it and opens no container.
		assertNull(player.openContainer);
	}
	
	@Test
	public void rightClickOpensTheCoolerOnBothSidesAndItsLid()
	{
		TileCooler tile = (TileCooler)place(server, -5, cooler(null));
		use(server, -5);
		Container container = player.openContainer;
		assertTrue(container instanceof ContainerCooler);
		Slot first = container.field_75151_b.get(0), last = container.field_75151_b.get(5), firstOfPlayer = container.field_75151_b.get(6);
		// A cooler without a label has 6 slots in two rows of three, 18 apart: 62, 80 and 98
		// across, 13 and 31 down. Slot 5 therefore sits at 98, 31, and the player's first slot,
		// index 6, sits at 8, 73.
		assertEquals(Arrays.asList(62, 13, 98, 31, 8, 73), Arrays.asList(first.xDisplayPosition, first.yDisplayPosition, last.xDisplayPosition, last.yDisplayPosition, firstOfPlayer.xDisplayPosition, firstOfPlayer.yDisplayPosition));
		// Ten ticks carry the open lid's angle all the way to 1, and the chest-open sound plays on
		// the way.
		for(int i = 0; i < 10; i++)
			server.tick();
		assertEquals(1, tile.angle, 0);
		assertTrue(server.sounds.contains("random.chestopen"));
		// The lid returns to 0 and the closing sound plays only after func_75134_a is called for
		// the player.
		container.func_75134_a(player);
		for(int i = 0; i < 10; i++)
			server.tick();
		assertEquals(0, tile.angle, 0);
		assertTrue(server.sounds.contains("random.chestclosed"));
		// The client needs its own block at the same x, because the screen is built from the
		// client world's tile.
		place(client, -5, cooler(null));
		use(client, -5);
		assertTrue(Minecraft.func_71410_x().currentScreen instanceof GuiCooler);
	}
	
	@Test
	public void shiftClickMovesFoodInAndAnyStackOut()
	{
		TileCooler tile = (TileCooler)place(server, -6, cooler(null));
		use(server, -6);
		// mainInventory[9] is the player slot that the container shows at index 6, right after the
		// cooler's six slots.
		player.field_71071_by.mainInventory[9] = bread(3);
		player.openContainer.func_82846_b(player, 6);
		assertEquals(3, tile.func_70301_a(0).field_77994_a);
		assertNull(player.field_71071_by.mainInventory[9]);
		// Moving the stack back out puts it in mainInventory[8], not in slot 9 where it started.
		player.openContainer.func_82846_b(player, 0);
		assertEquals(3, player.field_71071_by.mainInventory[8].field_77994_a);
		assertNull(tile.func_70301_a(0));
		// A player at x 9, 15 blocks along x from the cooler at -6, fails the container's player
		// check that the nearby player passes.
		EntityPlayer far = new EntityPlayer(server, "Far");
		far.field_70165_t = 9;
		assertFalse(player.openContainer.func_75145_c(far));
		assertTrue(player.openContainer.func_75145_c(player));
	}
	
	@Test
	public void nonFoodIsRefusedBySlotAndShiftClick()
	{
		TileCooler tile = (TileCooler)place(server, -7, cooler(null));
		use(server, -7);
		ItemStack snowball = new ItemStack(Items.field_151126_ay, 1, 0);
		// The slot check alone refuses the snowball and accepts bread.
		assertFalse(player.openContainer.field_75151_b.get(0).func_75214_a(snowball));
		assertTrue(player.openContainer.field_75151_b.get(0).func_75214_a(bread(1)));
		player.field_71071_by.mainInventory[9] = snowball;
		// A refused shift-click returns null. It leaves the very same stack object in the player's
		// slot and the cooler slot empty.
		assertNull(player.openContainer.func_82846_b(player, 6));
		assertSame(snowball, player.field_71071_by.mainInventory[9]);
		assertNull(tile.func_70301_a(0));
	}
	
	@Test
	public void breakingDropsTheCoolerWithItsDataTowardThePlayer()
	{
		// The bread in slot 0 and the gold label must both survive into the dropped stack's tag.
		NBTTagCompound tag = filled(true, bread(2));
		tag.func_74778_a("iron", "Gold Chest");
		TileCooler tile = (TileCooler)place(server, 0, cooler(tag));
		// The entity count is taken just before the break, so the drop is the single entity
		// appended at that index.
		int entities = server.loadedEntityList.size();
		server.breakBlock(0, 64, 0, player);
		assertEquals(entities + 1, server.loadedEntityList.size());
		EntityItem drop = (EntityItem)server.loadedEntityList.get(entities);
		ItemStack stack = drop.getEntityItem();
		assertEquals(1, stack.field_77994_a);
		// With red 16, clear set and the other channels at 255, the drop's damage is 0x1000000 +
		// 16 + 0xFFFF00, as packed computes.
		assertEquals(packed(tile), stack.func_77960_j());
		assertEquals(16, stack.field_77990_d.func_74762_e("red"));
		assertTrue(stack.field_77990_d.func_74767_n("clear"));
		assertEquals("Gold Chest", stack.field_77990_d.func_74779_i("iron"));
		assertEquals(2, ItemStack.func_77949_a(stack.field_77990_d.func_74775_l("items").func_74775_l("0")).field_77994_a);
		// The drop's field_70179_y is a tenth of the gap from its field_70161_v to 3.5, the value
		// GameTest gives the player's field_70161_v, so the drop drifts toward the player.
		assertEquals((3.5 - drop.field_70161_v) / 10, drop.field_70179_y, 1e-9);
		assertSame(Blocks.air, server.func_147439_a(0, 64, 0));
	}
	
	@Test
	public void nothingDropsForACreativePlayerOrWithoutTileDrops()
	{
		int entities = server.loadedEntityList.size();
		// Two breaks share one entity count: first a creative player's break, then a survival
		// break with doTileDrops off. Both settings are restored before the assertion so later
		// tests get drops again.
		player.field_71075_bZ.field_75098_d = true;
		place(server, 1, cooler(null));
		server.breakBlock(1, 64, 0, player);
		player.field_71075_bZ.field_75098_d = false;
		server.func_82736_K().setOrCreateGameRule("doTileDrops", "false");
		place(server, 1, cooler(null));
		server.breakBlock(1, 64, 0, player);
		server.func_82736_K().setOrCreateGameRule("doTileDrops", "true");
		assertEquals(entities, server.loadedEntityList.size());
	}
	
	@Test
	public void aSurvivalPlayersBreakDropsBesideACreativePlayer()
	{
		// A creative player standing nearby must not suppress the drop from a survival player's
		// break.
		EntityPlayer builder = new EntityPlayer(server, "Alex");
		builder.field_71075_bZ.field_75098_d = true;
		builder.field_70165_t = 1.5;
		builder.posY = 64;
		builder.field_70161_v = 1.5;
		server.func_72838_d(builder);
		place(server, 1, cooler(null));
		int entities = server.loadedEntityList.size();
		server.breakBlock(1, 64, 0, player);
		// The builder is removed from the world's player list because the server world and its
		// players last across every test in the class.
		server.playerEntities.remove(builder);
		assertEquals(entities + 1, server.loadedEntityList.size());
	}
	
	@Test
	public void pickBlockGivesTheTilesStack()
	{
		TileCooler tile = (TileCooler)place(server, 3, cooler(filled(false, bread(4))));
		// The target argument is null here, so the result comes only from the world and the
		// position.
		ItemStack pick = Cooler.instance.cooler.getPickBlock(null, server, 3, 64, 0);
		assertEquals(packed(tile), pick.func_77960_j());
		assertEquals(4, ItemStack.func_77949_a(pick.field_77990_d.func_74775_l("items").func_74775_l("0")).field_77994_a);
	}
	
	@Test
	public void carriedCoolerFeedsAHungryPlayer()
	{
		NBTTagCompound tag = filled(true, bread(1));
		ItemStack carried = cooler(tag);
		player.field_71071_by.mainInventory[4] = carried;
		// Food level 10 leaves room to eat. The first tick moves the bread's 5 into the tag's
		// buffer, removes the emptied items key, plays the burp and refreshes the damage from the
		// tag.
		player.func_71024_bL().func_75114_a(10);
		server.tick();
		assertEquals(0x1000000 + 16 + 0xFFFF00, carried.func_77960_j());
		assertEquals(5, tag.func_74762_e("buffer"));
		assertFalse(tag.func_74764_b("items"));
		assertTrue(server.sounds.contains("random.burp"));
		// The second tick hands the buffer to the player, 10 + 5 = 15, and removes the buffer key.
		server.tick();
		assertEquals(15, player.func_71024_bL().func_75116_a());
		assertFalse(tag.func_74764_b("buffer"));
	}
	
	@Test
	public void bufferFillsAFoodLevelAndKeepsTheRest()
	{
		NBTTagCompound tag = filled(false, bread(2));
		tag.func_74768_a("buffer", 5);
		player.field_71071_by.mainInventory[0] = cooler(tag);
		// At 18 the player needs only 2, so a buffer of 5 fills the level to 20 and keeps 3. The
		// two bread in slot 0 are not touched.
		player.func_71024_bL().func_75114_a(18);
		server.tick();
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertEquals(3, tag.func_74762_e("buffer"));
		assertEquals(2, ItemStack.func_77949_a(tag.func_74775_l("items").func_74775_l("0")).field_77994_a);
	}
	
	@Test
	public void tooltipListsTheCooler()
	{
		NBTTagCompound tag = filled(true, bread(2), bread(1));
		tag.func_74768_a("buffer", 3);
		tag.func_74778_a("iron", "Gold Chest");
		List<String> info = new ArrayList<String>();
		ItemStack stack = cooler(tag);
		stack.func_77973_b().func_77624_a(stack, player, info, false);
		// The lines come in a fixed order: the buffer, then each stack with "x" and its count (a
		// count of 1 shows no "x"), then Coloured, then Clear, then the chest label.
		assertEquals(Arrays.asList("Buffer: 3", "item.bread.name x2", "item.bread.name", "Coloured", "Clear", "Chest: Gold Chest"), info);
	}
	
	@Test
	public void tickAnimatesAndThePacketSyncsTheClientTile()
	{
		TileCooler tile = (TileCooler)place(server, 4, cooler(filled(false, bread(1))));
		// One tick with bread inside moves itemRot to 5 and handleAngle to 0.05.
		server.tick();
		assertEquals(5, tile.itemRot);
		assertEquals(0.05F, tile.handleAngle, 0);
		TileCooler copy = (TileCooler)place(client, 4, cooler(null));
		// The client tile starts from an untagged stack, so red 16, both animation values and the
		// slot contents all arrive through the server tile's packet.
		copy.onDataPacket(null, (S35PacketUpdateTileEntity)tile.func_145844_m());
		assertEquals(16, copy.red);
		assertEquals(5, copy.itemRot);
		assertEquals(0.05F, copy.handleAngle, 0);
		assertEquals(1, copy.func_70301_a(0).field_77994_a);
	}
	
	@Test
	public void boundsFollowTheFacing()
	{
		BlockCooler block = Cooler.instance.cooler;
		place(server, 5, cooler(null));
		block.func_149719_a(server, 5, 64, 0);
		// At the placed facing the box starts at 2/32 on x and 9/32 on z and reaches 22/32 in
		// height.
		assertEquals(Arrays.asList(2 / 32.0, 9 / 32.0, 22 / 32.0), Arrays.asList(block.minX, block.minZ, block.maxY));
		server.func_72921_c(5, 64, 0, 2, 2);
		block.func_149719_a(server, 5, 64, 0);
		// Setting the block value to 2 swaps the x and z starts to 9/32 and 2/32, and z then
		// reaches 30/32.
		assertEquals(Arrays.asList(9 / 32.0, 2 / 32.0, 30 / 32.0), Arrays.asList(block.minX, block.minZ, block.maxZ));
		block.func_149683_g();
		// func_149683_g brings back the first layout's starts and makes x reach 30/32, without
		// reading any world position.
		assertEquals(Arrays.asList(2 / 32.0, 9 / 32.0, 30 / 32.0), Arrays.asList(block.minX, block.minZ, block.maxX));
	}
}
