// Stand-in for FML's ClientRegistry: the tile renderer bound to each tile class, called as the game does.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileRenderers = new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer) { tileRenderers.put(tileClass, renderer); }

    /** Draws a tile with the renderer bound for its class, at its offset from the camera. */
    public static void renderTileEntityAt(TileEntity tile, double x, double y, double z, float partialTicks) {
        tileRenderers.get(tile.getClass()).func_147500_a(tile, x, y, z, partialTicks);
    }
}
