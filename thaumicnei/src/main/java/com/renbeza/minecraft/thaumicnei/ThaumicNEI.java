package com.renbeza.minecraft.thaumicnei;

import cpw.mods.fml.common.Mod;

/**
 * Makes the plug-in a mod, so the game loads the gud_thaumicnei assets that the handlers bind.
 */
@Mod(modid="gud_thaumicnei")
public class ThaumicNEI{
}
