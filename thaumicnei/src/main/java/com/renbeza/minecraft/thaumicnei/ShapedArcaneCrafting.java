/*
 * Supplies the NEI recipe viewer with shaped arcane recipes taken from
 * ThaumcraftApi.getCraftingRecipes. getRecipeHandler and getUsageHandler each build a fresh
 * instance and record the current player's name. They then fill its recipes list by matching
 * outputs, by matching ingredients, or, for the "thaum_crafting_arcane" id, with every shaped
 * arcane recipe that has an output. addRecipe is the only path into that list. The viewer then
 * reads recipes by index to draw the grid, the result and the primal aspect costs, while onUpdate
 * advances cycleticks so that multi-item slots switch to a new item every 20 updates.
 */
package com.renbeza.minecraft.thaumicnei;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.NEIClientUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.api.IOverlayHandler;
import codechicken.nei.api.IRecipeOverlayRenderer;
import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;
import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.ShapedArcaneRecipe;
import thaumcraft.api.research.ResearchCategories;
import thaumcraft.api.research.ResearchItem;
import thaumcraft.client.lib.UtilsFX;

/**
 * Lists shaped arcane workbench recipes for both crafting and usage lookups. Each lookup fills a new
 * instance with its own recipe list.
 */
public class ShapedArcaneCrafting implements ICraftingHandler, IUsageHandler{
	private static final ResourceLocation arcaneWorkbench=new ResourceLocation("gud_thaumicnei", "textures/gui/arcane.png");

	/**
	 * Recipes this instance shows, addressed by the viewer's recipe index; only addRecipe adds to
	 * it, and its contains check keeps entries unique.
	 */
	private List<ShapedArcaneRecipe> recipes;
	
	public ShapedArcaneCrafting(){
		recipes=new ArrayList<ShapedArcaneRecipe>();
	}
	
	public void drawBackground(int index){

		GL11.glColor4f(1, 1, 1, 1);
		GuiDraw.changeTexture(arcaneWorkbench);
		// Draws the 105 by 54 top-left region of the texture at (31,5), the same frame the slot,
		// result and aspect coordinates in this class use.
		GuiDraw.drawTexturedModalRect(31, 5, 0, 0, 105, 54);
	}

	public void drawForeground(int index){
		ShapedArcaneRecipe recipe=recipes.get(index);
		AspectList aspects=recipe.getAspects();
		List<Aspect> primals=Aspect.getPrimalAspects();
		for(int i=0;i<primals.size();i++){
			Aspect aspect=primals.get(i);
			int amount=aspects.getAmount(aspect);
			
			// Primals fill a grid three wide with 17-pixel spacing from (86,25): i=4 gives column
			// 1, row 1, so (103,42). The final argument is true when the recipe needs none of that
			// aspect, so such tags are still drawn but flagged.
			UtilsFX.drawTag(86+17*(i%3), 25+17*(i/3), aspect, amount, 0, 0, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, amount==0);
		}
	}

	public List<PositionedStack> getIngredientStacks(int index){
		ShapedArcaneRecipe recipe=recipes.get(index);
		
		List<PositionedStack> stacks=new ArrayList<PositionedStack>();
		
		Object[] input=recipe.getInput();
		// Input is row-major with width columns: in a width-3 recipe, cell x=1, y=2 reads index
		// 2*3+1=7 and is placed at (32+18, 6+36) = (50,42).
		for(int x=0;x<recipe.width;x++){
			for(int y=0;y<recipe.height;y++){
				Object o=input[y*recipe.width+x];
				// Null entries and any other type leave their cell empty.
				if(o instanceof ItemStack || o instanceof ItemStack[] || o instanceof List){
					stacks.add(new PositionedStack(o, 32+18*x, 6+18*y));
					
				}

			}
		}
		// The seed changes once every 20 onUpdate calls, and adding index gives the two recipes on
		// a page different seeds; the stacks are changed in place, so the return value is not
		// needed.
		getCycledIngredients(cycleticks/20+index,stacks);

		
		return stacks;
	}

	public List<PositionedStack> getOtherStacks(int index){
		return new ArrayList<PositionedStack>();
	}

	public IOverlayHandler getOverlayHandler(GuiContainer gui, int recipe){
		return null;
	}

	public IRecipeOverlayRenderer getOverlayRenderer(GuiContainer gui, int recipe){
		return null;
	}

	public String getRecipeName(){
		return "Shaped Arcane Crafting";
	}

	public PositionedStack getResultStack(int index){
		return new PositionedStack(recipes.get(index).getRecipeOutput(), 119, 7);
	}

	public List<String> handleItemTooltip(GuiRecipe gui, ItemStack stackOver, List<String> tooltip, int recipe){
		return tooltip;
	}

	public List<String> handleTooltip(GuiRecipe gui, List<String> tooltip, int recipe){
		Point offset=gui.getRecipePosition(recipe);
		Point pos=GuiDraw.getMousePosition();
		// Takes the two gui fields and the recipe's position off the mouse position, which puts
		// the point in the frame drawForeground draws in.
		Point mousePos=new Point(pos.x-(gui.field_147003_i)-offset.x,pos.y-(gui.field_147009_r)-offset.y);
		List<Aspect> primals=Aspect.getPrimalAspects();
		for(int i=0;i<primals.size();i++){
			// Strict bounds on the 17-pixel grid: for i=0 only x 87..102 and y 26..41 match, so a
			// pixel on a cell edge shows no name.
			if(mousePos.x>86+17*(i%3) && mousePos.x<86+17*((i%3)+1)){
				if(mousePos.y>25+17*(i/3) && mousePos.y<25+17*((i/3)+1)){
					tooltip.add(primals.get(i).getName());
				}
			}
		}
		// This is the rectangle mouseClicked treats as the recipe-list button.
		if(mousePos.x>91 && mousePos.x<113){
			if(mousePos.y>8 && mousePos.y<23){
				tooltip.add("Recipes");
			}
		}
		return tooltip;
	}

	public boolean hasOverlay(GuiContainer gui, Container container, int recipe){
		return false;
	}

	public boolean keyTyped(GuiRecipe gui, char keyChar, int keyCode, int recipe){
		return false;
	}

	public boolean mouseClicked(GuiRecipe gui, int button, int recipe){
		Point offset=gui.getRecipePosition(recipe);
		Point pos=GuiDraw.getMousePosition();
		Point mousePos=new Point(pos.x-(gui.field_147003_i)-offset.x,pos.y-(gui.field_147009_r)-offset.y);
		// Area of the button that lists all arcane recipes
		if(mousePos.x>91 && mousePos.x<113){
			if(mousePos.y>8 && mousePos.y<23){
				// Left click opens the crafting view and right click the usage view for
				// "thaum_crafting_arcane", which the handler methods answer with addAll. Any other
				// button in the area is still consumed by the return true.
				if(button==0){
					GuiCraftingRecipe.openRecipeGui("thaum_crafting_arcane");
				}else if(button==1){
					GuiUsageRecipe.openRecipeGui("thaum_crafting_arcane");
				}
				return true;
			}
		}
		return false;
	}

	public int numRecipes(){
		return recipes.size();
	}

	public void onUpdate(){
		// Only the change in cycleticks matters; getIngredientStacks divides it by 20 to get the
		// seed.
		cycleticks++;
	}

	public int recipiesPerPage(){
		return 2;
	}

	/**
	 * Starts from the clock, so each new instance begins at a different point in the cycle.
	 */
	private int cycleticks=Math.abs((int)System.currentTimeMillis());
	/**
	 * Player name passed to the research check in addRecipe.
	 */
	private String username;

	public ICraftingHandler getRecipeHandler(String outputId, Object... results){
		// Each lookup fills a handler of its own, so a screen opened earlier keeps its recipes.
		ShapedArcaneCrafting handler=new ShapedArcaneCrafting();

		handler.username=Minecraft.func_71410_x().field_71439_g.func_70005_c_();
		
		// Any other id leaves the list empty, so numRecipes returns 0.
		if("item".equals(outputId)) {
			handler.findRecipes(results);
		} else if("thaum_crafting_arcane".equals(outputId)) {
			handler.addAll();
		}
		return handler;
	}
	
	public IUsageHandler getUsageHandler(String inputId, Object... ingredients){
		// Each lookup fills a handler of its own, so a screen opened earlier keeps its recipes.
		ShapedArcaneCrafting handler=new ShapedArcaneCrafting();
		
		handler.username=Minecraft.func_71410_x().field_71439_g.func_70005_c_();
		
		if("item".equals(inputId)) {
			handler.findUsage(ingredients);
		} else if("thaum_crafting_arcane".equals(inputId)) {
			handler.addAll();
		}
		return handler;
	}
	
	private void findUsage(Object[] results) {
		// Flattens the single-stack, array and list forms into individual stacks; objects of any
		// other type are skipped.
		for(Object o:results) {
			if(o instanceof ItemStack) {
				findUsage((ItemStack)o);
			} else if(o instanceof ItemStack[]) {
				for(ItemStack stack:(ItemStack[])o) {
					findUsage(stack);
				}
			} else if(o instanceof List<?>) {
				for(ItemStack stack:(List<ItemStack>)o) {
					findUsage(stack);
				}
			}
		}
	}
	
	private void findUsage(ItemStack ingredient) {
		// Each registered shaped arcane recipe is admitted when any alternative of any filled slot
		// matches the ingredient under func_77969_a.
		for(Object o:ThaumcraftApi.getCraftingRecipes()) {
			if(o instanceof ShapedArcaneRecipe) {
				ShapedArcaneRecipe recipe=(ShapedArcaneRecipe) o;
				
				Object[] input=recipe.getInput();
				// Several slots may match the same ingredient, and addRecipe drops the repeats.
				for(Object stack:input) {
					if(stack == null) {
						continue;
					}
					for(ItemStack s:NEIClientUtils.extractRecipeItems(stack)){
						if(s!=null && ingredient!=null && ingredient.func_77969_a(s)){
							addRecipe(recipe);
						}
					}
				}
			}
		}
	}
	
	private void addRecipe(ShapedArcaneRecipe recipe) {
		ResearchItem research=ResearchCategories.getResearch(recipe.research);
		// An auto-unlock research entry admits the recipe whatever the player has done. Otherwise
		// the recorded player must have completed recipe.research. The contains check runs first,
		// so repeated hits on one recipe from several slots or searched stacks are added once.
		if(!recipes.contains(recipe) && ((research!=null && research.isAutoUnlock()) || ThaumcraftApiHelper.isResearchComplete(username, recipe.research))){
			recipes.add(recipe);
		}
	}

	private void addAll() {
		for(Object o:ThaumcraftApi.getCraftingRecipes()) {
			if(o instanceof ShapedArcaneRecipe) {
				ShapedArcaneRecipe recipe=(ShapedArcaneRecipe) o;
				ItemStack output=recipe.getRecipeOutput();
				
				// Recipes with a null output are never listed.
				if(output==null){
					continue;
				}
				
				addRecipe(recipe);
			}
		}
	}
	
	private void findRecipes(Object[] results){
		for(Object o:results) {
			if(o instanceof ItemStack) {
				findRecipes((ItemStack)o);
			} else if(o instanceof ItemStack[]) {
				for(ItemStack stack:(ItemStack[])o) {
					findRecipes(stack);
				}
			} else if(o instanceof List<?>) {
				for(ItemStack stack:(List<ItemStack>)o) {
					findRecipes(stack);
				}
			}
		}
	}

	private void findRecipes(ItemStack item) {
		for(Object o:ThaumcraftApi.getCraftingRecipes()) {
			if(o instanceof ShapedArcaneRecipe) {
				ShapedArcaneRecipe recipe=(ShapedArcaneRecipe) o;
				ItemStack output=recipe.getRecipeOutput();
				
				if(output==null){
					continue;
				}
				
				// A recipe is admitted when the searched stack matches its output under
				// func_77969_a.
				if(item!=null && item.func_77969_a(output)){
					addRecipe(recipe);
				}
			}
		}
	}
	
	/**
	 * Added to every seed, so a given cycle value always selects the same permutation within one
	 * instance, while separate instances use different sequences.
	 */
	final long offset=System.currentTimeMillis();

	public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients){
		for(int itemIndex=0;itemIndex<ingredients.size();itemIndex++){
			PositionedStack stack=ingredients.get(itemIndex);
			// Each slot is seeded with cycle+itemIndex, so two slots holding the same alternatives
			// can show different items at once.
			randomRenderPermutation(stack,cycle+itemIndex);
		}
		return ingredients;
	}
	public void randomRenderPermutation(PositionedStack stack, long cycle){
		Random rand=new Random(cycle+offset);
		// Reduces the random number to a valid permutation index, e.g. nextInt gives -7 and there
		// are 3 items, so 7%3 = 1.
		stack.setPermutationToRender(Math.abs(rand.nextInt())%stack.items.length);
	}
}
