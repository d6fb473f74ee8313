/*
 * Keeps shared six-slot food storages keyed by owner and frequency, with one manager for the
 * client and one for the server. The server's storages are saved to two alternating data files
 * plus a lock file under the save root. getStorage returns a cached CoolerStorage or builds one,
 * filling it from saveTag on the server. Changes reach disk only after setDirty queues the storage
 * and a world save event calls save. SaveHandler ties each manager's lifetime to world load, chunk
 * load, save and unload events, so instance returns null until a matching load event has run.
 */
package com.renbeza.minecraft.cooler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.WorldEvent;

public class EnderManager
{
	/**
	 * Set only through reloadManager.
	 */
	private static EnderManager clientManager, serverManager;
	
	private File saveDir;
	private File[] saveFiles;
	/**
	 * Index, 0 or 1, of the data file the next save writes to.
	 */
	private int saveTo;
	private List<CoolerStorage> dirty;
	/**
	 * Holds the saved tag of every storage, keyed like the storage map; it stays null on the
	 * client.
	 */
	private NBTTagCompound saveTag;
	public final boolean client;
	
	private Map<String, CoolerStorage> storage;
	
	public EnderManager(boolean client, World world)
	{
		this.client = client;
		storage = Collections.synchronizedMap(new HashMap<String, CoolerStorage>());
		dirty = Collections.synchronizedList(new LinkedList<CoolerStorage>());
		
		if(!client)
		{
			load(world);
		}
	}
	
	private void load(World world)
	{
		saveDir = new File(DimensionManager.getCurrentSaveRootDirectory(), "EnderCoolerStorage");
		
		try
		{
			if(!saveDir.exists())
			{
				saveDir.mkdirs();
			}
			
			saveFiles = new File[]{new File(saveDir,"data0.dat"),new File(saveDir,"data1.dat"),new File(saveDir,"lock.dat")};
			
			// The lock file holds the index of the data file written last
			if(saveFiles[2].exists() && saveFiles[2].length() > 0)
			{
				FileInputStream in = new FileInputStream(saveFiles[2]);
				// The lock file holds the index written last, so reading 1 gives saveTo 0 and
				// loads data1.dat; the next save then overwrites the older data0.dat.
				saveTo = in.read() ^ 1;
				in.close();
				if(saveFiles[saveTo ^ 1].exists())
				{
					DataInputStream din = new DataInputStream(new FileInputStream(saveFiles[saveTo ^ 1]));
					saveTag = CompressedStreamTools.func_74796_a(din);
					din.close();
				}
				else
				{
					saveTag = new NBTTagCompound();	
				}
			}
			else
			{
				saveTag = new NBTTagCompound();
			}
		}
		catch(Exception e)
		{
			// Any read failure stops the manager from being built instead of leaving it with empty
			// storage.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * With force set, the file is written even when nothing is dirty. Dirty storages are copied
	 * into saveTag first, so storages unchanged since their last save keep their earlier entries.
	 */
	private void save(boolean force)
	{
		if(!dirty.isEmpty() || force)
		{
			for(CoolerStorage inv : dirty)
			{
				saveTag.func_74782_a((inv.freq + 124) + inv.owner, inv.saveToTag());
				// Clearing the flag lets the next setDirty queue this storage again.
				inv.setClean();
			}
			
			dirty.clear();
			
			try
			{
				File saveFile = saveFiles[saveTo];
				if(!saveFile.exists()) saveFile.createNewFile();
				DataOutputStream out = new DataOutputStream(new FileOutputStream(saveFile));
				try
				{
					CompressedStreamTools.func_74799_a(saveTag, out);
				}
				finally
				{
					out.close();
				}
				
				// The lock file is written only after the data file is closed, so a failure while
				// writing data leaves it pointing at the previous complete file.
				FileOutputStream fout = new FileOutputStream(saveFiles[2]);
				try
				{
					fout.write(saveTo);
				}
				finally
				{
					fout.close();
				}
				
				saveTo ^= 1;
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}
	}
	
	public static void reloadManager(boolean client, World world)
	{
		// A new manager drops every cached storage of that side; the server one reloads from disk.
		EnderManager manager = new EnderManager(client, world);
		if(client)
			clientManager = manager;
		else
			serverManager = manager;
	}
	
	public static EnderManager instance(boolean client)
	{
		return client ? clientManager : serverManager;
	}
	
	public void markDirty(CoolerStorage coolerStorage)
	{
		dirty.add(coolerStorage);
	}
	
	public static class CoolerStorage implements ISidedInventory
	{
		public final String owner;
		public final int freq;
		
		private final EnderManager manager;
	
		/**
		 * True while queued in the manager's dirty list, so the same storage is not queued twice.
		 */
		private boolean dirty;
		private ItemStack[] items;
		
		public CoolerStorage(EnderManager manager, String owner, int freq)
		{
			this.manager = manager;
			this.owner = owner;
			this.freq = freq;
			items = new ItemStack[6];
		}
		
		public NBTTagCompound saveToTag()
		{
			NBTTagCompound tag = new NBTTagCompound();
			// Only occupied slots get an entry, named by their slot number.
			for(int i = 0;i < items.length;i++)
				if(items[i] != null)
					tag.func_74782_a("" + i, items[i].func_77955_b(new NBTTagCompound()));
			return tag;
		}
		
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public void loadFromTag(NBTTagCompound tag)
		{
			// Every key is parsed as a slot number, so the tag must come from saveToTag of a
			// six-slot storage.
			Set keys = tag.func_150296_c();
			// A new array, so slots missing from the tag end up empty.
			items = new ItemStack[items.length];
			for(Object o : keys)
				if(o instanceof String)
					items[Integer.parseInt((String)o)] = ItemStack.func_77949_a(tag.func_74775_l((String)o));
		}
		
		public void setClean()
		{
			dirty = false;
		}
		
		public void setDirty()
		{
			// Client storages are never queued, since only the server saves.
			if(manager.client) return;
			
			if(!dirty)
			{
				dirty = true;
				manager.markDirty(this);
			}
		}
		
		@Override
		public int func_70302_i_()
		{
			return items.length;
		}

		@Override
		public ItemStack func_70301_a(int slot)
		{
			return items[slot];
		}

		@Override
		public ItemStack func_70298_a(int slot, int count)
		{
			if(items[slot] != null)
			{
				// If the slot's field_77994_a is at most count, the whole stack leaves the slot;
				// otherwise func_77979_a takes count out, and the slot is emptied if that leaves
				// zero.
				if(items[slot].field_77994_a <= count)
				{
					ItemStack stack = items[slot];
					items[slot] = null;
					return stack;
				}
				else
				{
					ItemStack stack = items[slot].func_77979_a(count);
					if(items[slot].field_77994_a == 0)
						items[slot] = null;
					return stack;
				}
			}
			return null;
		}

		@Override
		public ItemStack func_70304_b(int slot)
		{
			if(items[slot] != null)
			{
				ItemStack stack = items[slot];
				items[slot] = null;
				return stack;
			}
			return null;
		}

		@Override
		public void func_70299_a(int slot, ItemStack stack)
		{
			items[slot] = stack;
			// The stack is capped at func_70297_j_: a field_77994_a of 80 is cut to 64.
			if(items[slot] != null && items[slot].field_77994_a > func_70297_j_())
				items[slot].field_77994_a = func_70297_j_();
		}

		@Override
		public String func_145825_b()
		{
			return "gud_cooler:inv.endercooler.name";
		}

		@Override
		public boolean func_145818_k_()
		{
			return false;
		}

		@Override
		public int func_70297_j_()
		{
			return 64;
		}

		@Override
		public void func_70296_d()
		{
			// Routes every inventory change to setDirty, so the next world save writes it.
			setDirty();
		}

		@Override
		public boolean func_70300_a(EntityPlayer player)
		{
			return false;
		}

		@Override
		public void func_70295_k_()
		{
			
		}

		@Override
		public void func_70305_f()
		{
			
		}

		@Override
		public boolean func_94041_b(int slot, ItemStack stack)
		{
			return CoolerUtil.isItemValidforSlot(stack);
		}
		
		/**
		 * Empty, so no side exposes a slot; the two methods below also refuse on every side.
		 */
		private static final int[] accessibleSlots = new int[0];
		
		@Override
		public int[] func_94128_d(int side)
		{
			return accessibleSlots;
		}
		
		@Override
		public boolean func_102007_a(int slot, ItemStack stack, int side)
		{
			return false;
		}
		
		@Override
		public boolean func_102008_b(int slot, ItemStack stack, int side)
		{
			return false;
		}
	}
	
	public static class SaveHandler
	{
		@SubscribeEvent
		public void onWorldLoad(WorldEvent.Load event)
		{
			// When field_72995_K is set, the client manager is rebuilt with an empty cache on
			// every world load.
			if(event.world.field_72995_K)
				reloadManager(true, null);
			// Another dimension loading keeps the running server's manager and its unsaved storages.
			else if(EnderManager.serverManager == null)
				reloadManager(false, event.world);
		}
		
		@SubscribeEvent
		public void onWorldSave(WorldEvent.Save event)
		{
			if(!event.world.field_72995_K && EnderManager.instance(false) != null)
			{
				EnderManager.instance(false).save(false);
			}
		}
		
		@SubscribeEvent
		public void onChunkLoad(ChunkDataEvent.Load event)
		{
			// Builds the server manager when chunk data loads while none exists, as after
			// onWorldUnload has cleared it.
			if(EnderManager.serverManager == null) reloadManager(false, event.world);
		}
		
		@SubscribeEvent
		public void onWorldUnload(WorldEvent.Unload event)
		{
			// Clearing the server manager means the next load event reads storage afresh from
			// disk.
			if(!event.world.field_72995_K && !MinecraftServer.func_71276_C().func_71278_l())
				EnderManager.serverManager = null;
		}
	}

	public CoolerStorage getStorage(String owner, int freq)
	{
		// A null owner shares the "global" storage.
		if(owner == null) owner = "global";
		// freq + 124 is added as numbers before owner is appended, so freq 3 with owner "global"
		// gives "127global"; save builds keys the same way.
		String key = (freq + 124) + owner;
		CoolerStorage storage = this.storage.get(key);
		
		if(storage == null)
		{
			storage = new CoolerStorage(this, owner, freq);
			// Client storages always start empty, because saveTag is never loaded there.
			if(!client)
			{
				if(saveTag.func_74764_b(key))
				{
					storage.loadFromTag(saveTag.func_74775_l(key));
				}
			}
			this.storage.put(key, storage);
		}
		
		return storage;
	}
}
