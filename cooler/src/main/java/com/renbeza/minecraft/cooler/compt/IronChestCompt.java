/*
 * Detects the Iron Chests mod at most once, by loading its main class by name. On success it marks
 * the mod installed, fills IronChestTypeHelper's mirrored types and reads the mod's static
 * ironChestBlock field by reflection. Call isInstalled() first: getBlock() does not run the check,
 * so it returns null until the check has run, or if reading the field failed.
 */
package com.renbeza.minecraft.cooler.compt;

import java.lang.reflect.Field;

import net.minecraft.block.Block;

public class IronChestCompt {

    private static Class ironChestClass = null;
    private static boolean isInstalled = false;
    private static boolean checked = false;
    
    private static Block block;
    
    public static boolean isInstalled() {
        checkInstalled();
        return isInstalled;
    }
    
    private static void checkInstalled() {
        if (checked) {
            return;
        }
        // Set before the attempt, so a failed load is never retried and every later call returns
        // the first result.
        checked = true;
        try {
            // Loading by name means Iron Chests is not required. Any failure leaves ironChestClass
            // null, and the mod is then treated as absent.
            ironChestClass = IronChestCompt.class.getClassLoader().loadClass("cpw.mods.ironchest.IronChest");
        } catch (Exception e) {
            // Iron Chests is not installed
        }
        if (ironChestClass != null) {
            isInstalled = true;
            IronChestTypeHelper.init();
            try {
                Field blockField = ironChestClass.getDeclaredField("ironChestBlock");
                blockField.setAccessible(true);
                block = (Block) blockField.get(null);
            } catch(NoSuchFieldException e) {
                e.printStackTrace();
            } catch(SecurityException e) {
                e.printStackTrace();
            } catch(IllegalArgumentException e) {
                e.printStackTrace();
            } catch(IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static Block getBlock() {
        return block;
    }
}
