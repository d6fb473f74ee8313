// Stand-in for NEI's PositionedStack: the alternatives of one slot, where it sits, and the one shown.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack {
    public final ItemStack[] items;
    public final int relx, rely;
    public ItemStack item;

    public PositionedStack(Object ingredient, int x, int y) {
        items = NEIClientUtils.extractRecipeItems(ingredient);
        relx = x;
        rely = y;
        setPermutationToRender(0);
    }

    public void setPermutationToRender(int index) { item = items[index].func_77946_l(); }
}
