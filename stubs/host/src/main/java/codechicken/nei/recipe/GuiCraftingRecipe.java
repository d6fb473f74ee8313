// Stand-in for NEI's recipe lookup screen.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.List;

public class GuiCraftingRecipe extends GuiRecipe {
    public static final List<ICraftingHandler> craftinghandlers = new ArrayList<ICraftingHandler>();

    private GuiCraftingRecipe(List<ICraftingHandler> handlers) { super(handlers); }

    /** Asks each recipe handler for the id, and opens a screen on those with recipes; answers whether it opened. */
    public static boolean openRecipeGui(String outputId, Object... results) {
        List<ICraftingHandler> found = new ArrayList<ICraftingHandler>();
        for (ICraftingHandler handler : craftinghandlers) {
            ICraftingHandler recipes = handler.getRecipeHandler(outputId, results);
            if (recipes.numRecipes() > 0)
                found.add(recipes);
        }
        return open(new GuiCraftingRecipe(found));
    }
}
