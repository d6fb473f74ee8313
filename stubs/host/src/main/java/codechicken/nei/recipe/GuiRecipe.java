// Stand-in for NEI's recipe screen: the first page of the first handler's recipes, drawn, ticked, hovered and clicked.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

import org.lwjgl.opengl.GL11;

public class GuiRecipe extends GuiContainer {
    public final List<? extends IRecipeHandler> handlers;

    protected GuiRecipe(List<? extends IRecipeHandler> handlers) {
        super(new Container() {
            public boolean func_75145_c(EntityPlayer player) { return true; }
        });
        this.handlers = handlers;
    }

    /** Shows the screen where any handler has recipes; answers whether it did. */
    static boolean open(GuiRecipe gui) {
        if (gui.handlers.isEmpty())
            return false;
        Minecraft.func_71410_x().displayGuiScreen(gui);
        return true;
    }

    private IRecipeHandler handler() { return handlers.get(0); }

    private List<Integer> recipesShown() {
        List<Integer> shown = new ArrayList<Integer>();
        for (int i = 0; i < Math.min(handler().numRecipes(), handler().recipiesPerPage()); i++)
            shown.add(i);
        return shown;
    }

    /** Where the recipe sits, from guiLeft and guiTop. */
    public Point getRecipePosition(int recipe) { return new Point(5, 16 + recipe % handler().recipiesPerPage() * 65); }

    /** The handler's name, then each recipe on the page: background, foreground, ingredients, result. */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        field_146297_k.field_71466_p.func_78276_b(handler().getRecipeName(), field_147003_i + 5, field_147009_r + 4, 0x404040);
        for (int recipe : recipesShown()) {
            GL11.glPushMatrix();
            GL11.glTranslatef(field_147003_i + getRecipePosition(recipe).x, field_147009_r + getRecipePosition(recipe).y, 0);
            handler().drawBackground(recipe);
            handler().drawForeground(recipe);
            for (PositionedStack stack : handler().getIngredientStacks(recipe))
                drawStack(stack);
            drawStack(handler().getResultStack(recipe));
            GL11.glPopMatrix();
        }
    }

    private static void drawStack(PositionedStack stack) { GL11.record("stack " + stack.item.func_77977_a() + " " + stack.relx + " " + stack.rely); }

    /** A tick of the screen. */
    public void updateScreen() { handler().onUpdate(); }

    /** The tooltip at the pointer, from each recipe on the page. */
    public List<String> handleTooltip() {
        List<String> tooltip = new ArrayList<String>();
        for (int recipe : recipesShown())
            tooltip = handler().handleTooltip(this, tooltip, recipe);
        return tooltip;
    }

    /** A click of the button at the pointer, given to each recipe on the page until one takes it. */
    public void mouseClicked(int button) {
        for (int recipe : recipesShown())
            if (handler().mouseClicked(this, button, recipe))
                return;
    }
}
