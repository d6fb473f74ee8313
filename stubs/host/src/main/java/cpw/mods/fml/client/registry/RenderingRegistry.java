// Stand-in for FML's RenderingRegistry: block renderers by render id, called for a block's item as the game does.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class RenderingRegistry {
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
    private static int nextRenderId = 42;

    public static int getNextAvailableRenderId() { return nextRenderId++; }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { blockHandlers.put(handler.getRenderId(), handler); }

    /** Draws a block's item: the handler under the block's render type, with the item's damage as metadata. */
    public static void renderInventoryBlock(ItemStack stack) {
        Block block = ((ItemBlock) stack.func_77973_b()).block;
        blockHandlers.get(block.func_149645_b()).renderInventoryBlock(block, stack.func_77960_j(), block.func_149645_b(), new RenderBlocks());
    }
}
