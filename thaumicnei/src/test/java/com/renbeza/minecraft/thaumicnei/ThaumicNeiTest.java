/*
 * Exercises the plug-in through NEI against the host stubs: load() registers the mod,
 * NEIThaumicConfig, a client player named Azanor, eight items, three research keys and six arcane
 * recipes, and each test then opens recipe screens and reads back what GL11 recorded. BASICS
 * unlocks itself, Azanor has completed CAPS, and no one has SECRET. The recipe list and the
 * research are static and shared by every test, so a test that adds recipes takes them out again,
 * and the drawing log is emptied before each test.
 */
package com.renbeza.minecraft.thaumicnei;

import static org.junit.Assert.*;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.NEIClientConfig;
import codechicken.nei.recipe.GuiCraftingRecipe;
import codechicken.nei.recipe.GuiRecipe;
import codechicken.nei.recipe.GuiUsageRecipe;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.awt.Point;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.crafting.ShapedArcaneRecipe;
import thaumcraft.api.crafting.ShapelessArcaneRecipe;
import thaumcraft.api.research.ResearchItem;

/**
 * The plug-in loaded by NEI, and its recipe screens used as a player would.
 */
@SuppressWarnings("unchecked")
public class ThaumicNeiTest{
	private static ItemStack gold, stick, iron, wand, cap, ring, rod, orb;

	@BeforeClass
	public static void load() throws Exception{
		Loader.load(Side.CLIENT, ThaumicNEI.class);
		NEIClientConfig.loadConfig(NEIThaumicConfig.class);
		// The player's name matches the completedResearch key below, so CAPS counts as done for
		// the screens.
		Minecraft.func_71410_x().field_71439_g=new EntityPlayer(new World(true), "Azanor");
		gold=item("gold");
		stick=item("stick");
		iron=item("iron");
		wand=item("wand");
		cap=item("cap");
		ring=item("ring");
		rod=item("rod");
		orb=item("orb");
		new ResearchItem("BASICS").setAutoUnlock().registerResearchItem();
		new ResearchItem("CAPS").registerResearchItem();
		new ResearchItem("SECRET").registerResearchItem();
		ThaumcraftApiHelper.completedResearch.put("Azanor", Collections.singleton("CAPS"));
		List<Object> recipes=ThaumcraftApi.getCraftingRecipes();
		// A 2 by 2 grid read row by row: gold and an empty cell on top, then stick and a cell
		// holding gold or iron, which the page shows in turn.
		recipes.add(new ShapedArcaneRecipe("BASICS", wand, new AspectList().add(Aspect.AIR, 5).add(Aspect.FIRE, 2), 2, 2, gold, null, stick, new ItemStack[]{gold, iron}));
		recipes.add(new ShapelessArcaneRecipe("CAPS", cap, new AspectList().add(Aspect.ORDER, 3), stick, stick, gold, iron));
		recipes.add(new ShapedArcaneRecipe("BASICS", ring, new AspectList(), 1, 1, gold));
		// SECRET is neither auto-unlocked nor completed, so rod never appears.
		recipes.add(new ShapedArcaneRecipe("SECRET", rod, new AspectList(), 1, 1, stick));
		// A recipe with no output, which no screen lists.
		recipes.add(new ShapedArcaneRecipe("BASICS", null, new AspectList(), 1, 1, iron));
		// A shapeless recipe with no ingredients; no screen in these tests lists it.
		recipes.add(new ShapelessArcaneRecipe("BASICS", orb, new AspectList()));
	}

	private static ItemStack item(String name){
		return new ItemStack(GameRegistry.registerItem(new Item(), name), 1, 0);
	}

	@Before
	public void clearDrawn(){
		// Each test reads only what it drew itself.
		GL11.drawn.clear();
	}

	private static GuiRecipe screen(){
		return (GuiRecipe)Minecraft.func_71410_x().currentScreen;
	}

	private static int recipes(int handler){
		return screen().handlers.get(handler).numRecipes();
	}

	@Test
	public void loadRegistersBothHandlersForRecipesAndUsage(){
		assertTrue(GuiCraftingRecipe.craftinghandlers.get(0) instanceof ShapedArcaneCrafting);
		assertTrue(GuiCraftingRecipe.craftinghandlers.get(1) instanceof ShapelessArcaneCrafting);
		// The same two instances serve recipe and usage lookups, in registration order.
		assertEquals(GuiCraftingRecipe.craftinghandlers, GuiUsageRecipe.usagehandlers);
	}

	@Test
	public void recipesOfAnItemNeedItsResearch(){
		assertTrue(GuiCraftingRecipe.openRecipeGui("item", wand));
		assertEquals(1, screen().handlers.size());
		assertEquals(1, recipes(0));
		screen().drawScreen(0, 0, 0);
		assertTrue(GL11.drawn.get(0).startsWith("text Shaped Arcane Crafting "));
		assertTrue(GuiCraftingRecipe.openRecipeGui("item", cap));
		assertTrue(screen().handlers.get(0) instanceof ShapelessArcaneCrafting);
		// Rod's research is not available to Azanor and orb's recipe has no ingredients, so
		// neither lookup opens a screen.
		assertFalse(GuiCraftingRecipe.openRecipeGui("item", rod));
		assertFalse(GuiCraftingRecipe.openRecipeGui("item", orb));
	}

	@Test
	public void usageOfAnItemListsEachRecipeOnce(){
		// Stick appears in wand, cap and rod: rod is hidden, and cap, which takes two sticks,
		// counts once, leaving one recipe per handler.
		assertTrue(GuiUsageRecipe.openRecipeGui("item", Arrays.asList(stick)));
		assertEquals(2, screen().handlers.size());
		assertEquals(1, recipes(0));
		assertEquals(1, recipes(1));
	}

	@Test
	public void allArcaneRecipesWithAnOutput(){
		// Shaped gives wand and ring, 2, leaving out rod and the recipe with no output; shapeless
		// gives cap alone, 1.
		assertTrue(GuiCraftingRecipe.openRecipeGui("thaum_crafting_arcane"));
		assertEquals(2, recipes(0));
		assertEquals(1, recipes(1));
	}

	@Test
	public void anEarlierScreenKeepsItsRecipes(){
		GuiCraftingRecipe.openRecipeGui("thaum_crafting_arcane");
		GuiRecipe all=screen();
		// The screen held in all must keep its counts of 2 and 1 after a later lookup opens
		// another screen.
		GuiCraftingRecipe.openRecipeGui("item", wand);
		assertEquals(2, all.handlers.get(0).numRecipes());
		assertEquals(1, all.handlers.get(1).numRecipes());
	}

	@Test
	public void recipesOfUnregisteredResearchAreLeftOut(){
		// LOST is never registered as research.
		ItemStack lost=item("lost");
		List<Object> recipes=ThaumcraftApi.getCraftingRecipes();
		List<Object> added=Arrays.<Object>asList(new ShapedArcaneRecipe("LOST", lost, new AspectList(), 1, 1, stick), new ShapelessArcaneRecipe("LOST", lost, new AspectList(), stick));
		recipes.addAll(added);
		try{
			assertFalse(GuiCraftingRecipe.openRecipeGui("item", lost));
		}finally{
			// Removing in finally keeps the shared list as the other tests expect, whichever order
			// JUnit runs them in, even when the assertion fails.
			recipes.removeAll(added);
		}
	}

	@Test
	public void recipePagePlacesIngredientsAndCyclesAlternatives(){
		GuiCraftingRecipe.openRecipeGui("item", wand);
		screen().drawScreen(0, 0, 0);
		// Grid cells step 18 from 32 6, so wand's stick, at row 1 column 0, is drawn at 32 24; the
		// output slot is at 119 7.
		assertTrue(GL11.drawn.containsAll(Arrays.asList("stack item.gold 32 6", "stack item.stick 32 24", "stack item.wand 119 7")));
		Set<String> shown=new HashSet<String>();
		// Thirty rounds of 20 updates each; at 50 24, the cell holding gold or iron, both must
		// show up and nothing else.
		for(int cycle=0;cycle<30;cycle++){
			for(int tick=0;tick<20;tick++)
				screen().updateScreen();
			GL11.drawn.clear();
			screen().drawScreen(0, 0, 0);
			for(String line:GL11.drawn)
				if(line.endsWith(" 50 24"))
					shown.add(line);
		}
		assertEquals(new HashSet<String>(Arrays.asList("stack item.gold 50 24", "stack item.iron 50 24")), shown);

		GuiCraftingRecipe.openRecipeGui("item", cap);
		GL11.drawn.clear();
		screen().drawScreen(0, 0, 0);
		// Shapeless inputs fill three rows down a column before the next column, so the fourth,
		// iron, lands at column 1 row 0, 50 6.
		assertTrue(GL11.drawn.containsAll(Arrays.asList("stack item.stick 32 6", "stack item.stick 32 24", "stack item.gold 32 42", "stack item.iron 50 6", "stack item.cap 119 7")));
	}

	@Test
	public void drawingShowsTheWorkbenchAndEachPrimalAspect(){
		GuiCraftingRecipe.openRecipeGui("item", wand);
		screen().drawScreen(0, 0, 0);
		// Index 0 is the title text; then come the workbench texture and its frame, then the six
		// primal aspects in a 3 by 2 grid 17 apart, with Aer 5 and Ignis 2 from wand's list and
		// each absent aspect at 0 and greyed.
		assertEquals(Arrays.asList("texture gud_thaumicnei:textures/gui/arcane.png", "rect 31 5 0 0 105 54 rgb 1.0 1.0 1.0", "aspect Aer 5 86 25", "aspect Terra 0 103 25 grey", "aspect Ignis 2 120 25", "aspect Aqua 0 86 42 grey", "aspect Ordo 0 103 42 grey", "aspect Perditio 0 120 42 grey"), GL11.drawn.subList(1, 9));
	}

	private static void pointAt(int x, int y){
		// Turns a point inside recipe 0 into screen coordinates by adding the recipe's place and
		// the screen's two offset fields.
		Point recipe=screen().getRecipePosition(0);
		GuiDraw.mouse=new Point(screen().field_147003_i+recipe.x+x, screen().field_147009_r+recipe.y+y);
	}

	@Test
	public void tooltipsAndTheRecipesButton(){
		GuiCraftingRecipe.openRecipeGui("item", wand);
		// 94 33 lies inside the Aer tag drawn at 86 25.
		pointAt(94, 33);
		assertEquals(Arrays.asList("Aer"), screen().handleTooltip());
		pointAt(100, 15);
		assertEquals(Arrays.asList("Recipes"), screen().handleTooltip());
		// A left click on the button opens a recipe screen with 2 shaped recipes, the count of the
		// full arcane list.
		screen().mouseClicked(0);
		assertTrue(screen() instanceof GuiCraftingRecipe);
		assertEquals(2, recipes(0));
		pointAt(100, 15);
		screen().mouseClicked(1);
		assertTrue(screen() instanceof GuiUsageRecipe);
		assertEquals(2, recipes(0));
	}

	@Test
	public void clickOutsideTheButtonDoesNothing(){
		GuiCraftingRecipe.openRecipeGui("item", wand);
		GuiRecipe before=screen();
		// 60 15 is off the button, so the click must leave the wand screen as it was.
		pointAt(60, 15);
		before.mouseClicked(0);
		assertSame(before, screen());
		assertEquals(1, recipes(0));
	}
}
