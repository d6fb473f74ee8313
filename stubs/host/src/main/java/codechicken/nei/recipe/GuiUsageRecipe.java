// Stand-in for NEI's usage lookup screen.
package codechicken.nei.recipe;

import java.util.ArrayList;
import java.util.List;

public class GuiUsageRecipe extends GuiRecipe {
    public static final List<IUsageHandler> usagehandlers = new ArrayList<IUsageHandler>();

    private GuiUsageRecipe(List<IUsageHandler> handlers) { super(handlers); }

    /** Asks each usage handler for the id, and opens a screen on those with recipes; answers whether it opened. */
    public static boolean openRecipeGui(String inputId, Object... ingredients) {
        List<IUsageHandler> found = new ArrayList<IUsageHandler>();
        for (IUsageHandler handler : usagehandlers) {
            IUsageHandler recipes = handler.getUsageHandler(inputId, ingredients);
            if (recipes.numRecipes() > 0)
                found.add(recipes);
        }
        return open(new GuiUsageRecipe(found));
    }
}
