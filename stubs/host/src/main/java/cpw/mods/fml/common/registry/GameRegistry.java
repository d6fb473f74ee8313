// Stand-in for FML's GameRegistry: blocks, items, tile entities and shaped crafting recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<Recipe> recipes = new ArrayList<Recipe>();

    /** Registers the block with a new item of the class, made from the block. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        try {
            registerItem(itemClass.getConstructor(Block.class).newInstance(block), name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return block;
    }

    public static Item registerItem(Item item, String name) {
        item.registryName = name;
        Item.itemRegistry.put(name, item);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) { tileEntities.put(id, tileClass); }

    /** The pattern rows, then each character with its item, block or stack. */
    public static void addRecipe(ItemStack output, Object... params) { recipes.add(new Recipe(output, params)); }

    /** A copy of the output of the first recipe that the 3 x 3 grid, row by row, lays out; null where none does. */
    public static ItemStack findMatchingRecipe(ItemStack... grid) {
        for (Recipe recipe : recipes)
            if (recipe.matches(grid))
                return recipe.output.func_77946_l();
        return null;
    }

    public static class Recipe {
        public final ItemStack output;
        private final Object[] params;
        private final ItemStack[] cells = new ItemStack[9];

        Recipe(ItemStack output, Object... params) {
            this.output = output;
            this.params = params;
            Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
            int rows = 0;
            while (params[rows] instanceof String)
                rows++;
            for (int i = rows; i < params.length; i += 2)
                keys.put((Character) params[i], params[i + 1] instanceof ItemStack ? (ItemStack) params[i + 1]
                        : params[i + 1] instanceof Block ? new ItemStack((Block) params[i + 1], 1, 32767) : new ItemStack((Item) params[i + 1], 1, 32767));
            for (int y = 0; y < rows; y++)
                for (int x = 0; x < ((String) params[y]).length(); x++)
                    cells[y * 3 + x] = keys.get(((String) params[y]).charAt(x));
        }

        /** Each cell holds the key's item, with its damage unless the key takes any (32767), or is empty where the key is. */
        boolean matches(ItemStack[] grid) {
            for (int i = 0; i < 9; i++) {
                ItemStack key = cells[i], laid = grid[i];
                if (key == null ? laid != null : laid == null || key.func_77973_b() != laid.func_77973_b() || key.func_77960_j() != 32767 && key.func_77960_j() != laid.func_77960_j())
                    return false;
            }
            return true;
        }

        public String toString() { return output + " <- " + Arrays.toString(params); }
    }
}
