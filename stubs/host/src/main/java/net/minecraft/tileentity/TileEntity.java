// Stand-in for Minecraft's TileEntity: the data of one block in a world.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    public World field_145850_b;
    public int field_145851_c, field_145848_d, field_145849_e;

    public World func_145831_w() { return field_145850_b; }

    public Block func_145838_q() { return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e); }

    public void func_145839_a(NBTTagCompound tag) {
        field_145851_c = tag.func_74762_e("x");
        field_145848_d = tag.func_74762_e("y");
        field_145849_e = tag.func_74762_e("z");
    }

    /**
     * Writes only the coordinates; Minecraft's also writes the tile's registered id.
     */
    public void func_145841_b(NBTTagCompound tag) {
        tag.func_74768_a("x", field_145851_c);
        tag.func_74768_a("y", field_145848_d);
        tag.func_74768_a("z", field_145849_e);
    }

    public boolean func_145842_c(int id, int value) { return false; }

    public Packet func_145844_m() { return null; }

    public void func_145845_h() {}

    /**
     * Empty here; Minecraft's marks the chunk changed.
     */
    public void func_70296_d() {}

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}
}
