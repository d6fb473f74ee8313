// Stand-in for NEI's NEIClientUtils.
package codechicken.nei;

import java.util.List;

import net.minecraft.item.ItemStack;

public class NEIClientUtils {
    /** The stacks an ingredient stands for: a stack, an array or a list of them. */
    public static ItemStack[] extractRecipeItems(Object ingredient) {
        if (ingredient instanceof ItemStack)
            return new ItemStack[] {(ItemStack) ingredient};
        if (ingredient instanceof ItemStack[])
            return (ItemStack[]) ingredient;
        if (ingredient instanceof List)
            return ((List<?>) ingredient).toArray(new ItemStack[0]);
        return new ItemStack[0];
    }
}
