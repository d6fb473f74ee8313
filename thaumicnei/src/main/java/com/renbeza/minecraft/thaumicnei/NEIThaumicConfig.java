package com.renbeza.minecraft.thaumicnei;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;

/**
 * Found by NEI by its name. Each handler serves recipe and usage lookups with one instance.
 */
public class NEIThaumicConfig implements IConfigureNEI{
	public void loadConfig(){
		ShapedArcaneCrafting shaped=new ShapedArcaneCrafting();
		API.registerRecipeHandler(shaped);
		API.registerUsageHandler(shaped);
		
		ShapelessArcaneCrafting shapeless=new ShapelessArcaneCrafting();
		API.registerRecipeHandler(shapeless);
		API.registerUsageHandler(shapeless);
	}

	public String getName(){
		return "Thaumic NEI";
	}

	public String getVersion(){
		return "1.0";
	}
}
