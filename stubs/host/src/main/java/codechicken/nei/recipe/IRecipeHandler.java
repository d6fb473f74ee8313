// Stand-in for NEI's IRecipeHandler: what the recipe screen asks of a handler.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import java.util.List;

public interface IRecipeHandler {
    String getRecipeName();

    int numRecipes();

    int recipiesPerPage();

    void drawBackground(int recipe);

    void drawForeground(int recipe);

    List<PositionedStack> getIngredientStacks(int recipe);

    PositionedStack getResultStack(int recipe);

    void onUpdate();

    List<String> handleTooltip(GuiRecipe gui, List<String> tooltip, int recipe);

    boolean mouseClicked(GuiRecipe gui, int button, int recipe);
}
