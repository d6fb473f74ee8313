// Stand-in for the Thaumcraft API: its crafting recipes.
package thaumcraft.api;

import java.util.ArrayList;
import java.util.List;

public class ThaumcraftApi {
    private static final List<Object> craftingRecipes = new ArrayList<Object>();

    public static List getCraftingRecipes() { return craftingRecipes; }
}
