// Stand-in for the Thaumcraft API's ShapelessArcaneRecipe.
package thaumcraft.api.crafting;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.AspectList;

public class ShapelessArcaneRecipe {
    public final String research;
    private final ItemStack output;
    private final AspectList aspects;
    private final ArrayList<Object> input;

    public ShapelessArcaneRecipe(String research, ItemStack output, AspectList aspects, Object... input) {
        this.research = research;
        this.output = output;
        this.aspects = aspects;
        // Stores inputs as given; Thaumcraft's turns items, blocks and ore names into stacks.
        this.input = new ArrayList<Object>(Arrays.asList(input));
    }

    public ItemStack getRecipeOutput() { return output; }

    public AspectList getAspects() { return aspects; }

    public ArrayList<Object> getInput() { return input; }
}
