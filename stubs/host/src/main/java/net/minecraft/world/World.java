// Stand-in for Minecraft's World: blocks, metadata, tile entities, entities and players; the server's world or
// the client's (isRemote), loaded, ticked, saved and unloaded as the game does.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.WorldEvent;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    public final List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
    /** The sounds played, by name. */
    public final List<String> sounds = new ArrayList<String>();
    private final GameRules rules = new GameRules();
    private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
    private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
    private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();

    public World(boolean remote) { field_72995_K = remote; }

    private static List<Integer> at(int x, int y, int z) { return Arrays.asList(x, y, z); }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(at(x, y, z));
        return block == null ? Blocks.air : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(at(x, y, z));
        return meta == null ? 0 : meta;
    }

    /**
     * Always stores the value and returns true, notifying nothing; Minecraft's returns false
     * outside the world and sends updates by the flags.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(at(x, y, z), meta);
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(at(x, y, z)); }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.field_145850_b = this;
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tiles.put(at(x, y, z), tile);
    }

    /**
     * Drops the entry without invalidating the tile, unlike Minecraft's.
     */
    public void func_147475_p(int x, int y, int z) { tiles.remove(at(x, y, z)); }

    /** The old block's breakBlock runs, then the new block gets its metadata, its tile entity and its onBlockAdded. */
    public boolean setBlock(int x, int y, int z, Block block, int meta) {
        Block old = func_147439_a(x, y, z);
        if (old != Blocks.air)
            old.func_149749_a(this, x, y, z, old, func_72805_g(x, y, z));
        tiles.remove(at(x, y, z));
        blocks.put(at(x, y, z), block);
        metadata.put(at(x, y, z), meta);
        if (block.hasTileEntity(meta))
            func_147455_a(x, y, z, block.createTileEntity(this, meta));
        block.func_149726_b(this, x, y, z);
        return true;
    }

    public boolean func_147468_f(int x, int y, int z) { return setBlock(x, y, z, Blocks.air, 0); }

    /** A player breaking the block: its onBlockHarvested, what its dropBlockAsItem gives unless the player is in creative, then air. */
    public void breakBlock(int x, int y, int z, EntityPlayer player) {
        func_147439_a(x, y, z).func_149681_a(this, x, y, z, func_72805_g(x, y, z), player);
        if (!player.field_71075_bZ.field_75098_d)
            func_147439_a(x, y, z).func_149697_b(this, x, y, z, func_72805_g(x, y, z), 0);
        func_147468_f(x, y, z);
    }

    public void func_147452_c(int x, int y, int z, Block block, int id, int param) { block.func_149696_a(this, x, y, z, id, param); }

    /**
     * Always adds and returns true; Forge's posts EntityJoinWorldEvent, which can cancel the
     * spawn.
     */
    public boolean func_72838_d(Entity entity) {
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer)
            playerEntities.add((EntityPlayer) entity);
        return true;
    }

    /** The closest player within the distance; a negative distance takes any. */
    public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
        EntityPlayer closest = null;
        for (EntityPlayer player : playerEntities) {
            double d = player.func_70092_e(x, y, z);
            if ((distance < 0 || d < distance * distance) && (closest == null || d < closest.func_70092_e(x, y, z)))
                closest = player;
        }
        return closest;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) { return func_72977_a(entity.field_70165_t, entity.posY, entity.field_70161_v, distance); }

    /**
     * Only records the name; Minecraft's passes the sound to the world's listeners.
     */
    public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) { sounds.add(name); }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) { sounds.add(name); }

    public GameRules func_82736_K() { return rules; }

    /** One game tick: each tile entity updates, then each stack each player carries, with its slot and whether it is held. */
    public void tick() {
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
            tile.func_145845_h();
        for (EntityPlayer player : playerEntities) {
            ItemStack[] carried = player.field_71071_by.mainInventory;
            for (int i = 0; i < carried.length; i++)
                if (carried[i] != null)
                    carried[i].func_77973_b().func_77663_a(carried[i], this, player, i, i == player.field_71071_by.currentItem);
        }
    }

    /** Loading the world, then the server's spawn chunks' data. */
    public void load() {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this));
        if (!field_72995_K)
            MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(this));
    }

    public void save() { MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(this)); }

    public void unload() { MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(this)); }
}
