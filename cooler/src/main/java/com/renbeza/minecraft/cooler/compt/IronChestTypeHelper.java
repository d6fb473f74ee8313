package com.renbeza.minecraft.cooler.compt;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * Each static field must be named after an IronChestType constant in lower case. init() fills each
 * one by reflection.
 */
public class IronChestTypeHelper {
    /* Types */
    public static IronChestTypeEnum iron;
    public static IronChestTypeEnum gold;
    public static IronChestTypeEnum diamond;
    public static IronChestTypeEnum copper;
    public static IronChestTypeEnum silver;
    public static IronChestTypeEnum crystal;
    public static IronChestTypeEnum obsidian;
    public static IronChestTypeEnum dirtchest9000;
    
    public static void init() {
        try {
            final Class<?> IronChestType = IronChestTypeHelper.class.getClassLoader().loadClass("cpw.mods.ironchest.IronChestType");
            final Class<?> helperClass = IronChestTypeHelper.class;
            // This takes every declared field, so any field here that is not an IronChestTypeEnum
            // would fail at the set below.
            Field[] types = helperClass.getDeclaredFields();
            // Copy each matching field of the Iron Chests enum constant into our own mirror object
            for(final Field type:types) {
                IronChestTypeEnum tmp = new IronChestTypeEnum();
                for(final Field field:tmp.getClass().getDeclaredFields()) {
                    try {
                        final Field field2 = IronChestType.getDeclaredField(field.getName());
                        field2.setAccessible(true);
                        field.setAccessible(true);
                        // The constant is looked up by the upper-cased field name, so
                        // dirtchest9000 reads DIRTCHEST9000. A missing field or constant skips
                        // only that value, and the rest of tmp keeps its defaults.
                        field.set(tmp, field2.get(IronChestType.getDeclaredField(type.getName().toUpperCase(Locale.ROOT)).get(null)));
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // tmp is stored even when some or all copies failed.
                type.setAccessible(true);
                type.set(null, tmp);
            }
        }catch(ClassNotFoundException e) {
            e.printStackTrace();
        }catch(SecurityException e) {
            e.printStackTrace();
        }catch(IllegalArgumentException e) {
            e.printStackTrace();
        }catch(IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
