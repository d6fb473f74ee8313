// Stand-in for the Thaumcraft API's ShapedArcaneRecipe.
package thaumcraft.api.crafting;

import net.minecraft.item.ItemStack;

import thaumcraft.api.aspects.AspectList;

public class ShapedArcaneRecipe {
    public final String research;
    public final int width, height;
    private final ItemStack output;
    private final AspectList aspects;
    private final Object[] input;

    /** The input is the grid, row by row, width by height: in each cell a stack, an array or a list of them, or null. */
    public ShapedArcaneRecipe(String research, ItemStack output, AspectList aspects, int width, int height, Object... input) {
        this.research = research;
        this.output = output;
        this.aspects = aspects;
        this.width = width;
        this.height = height;
        this.input = input;
    }

    public ItemStack getRecipeOutput() { return output; }

    public AspectList getAspects() { return aspects; }

    public Object[] getInput() { return input; }
}
