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
            final Class<?> typeClass = IronChestTypeHelper.class.getClassLoader().loadClass("cpw.mods.ironchest.IronChestType");
            // This takes every declared field, so any field here that is not an IronChestTypeEnum
            // would fail at the set below.
            Field[] types = IronChestTypeHelper.class.getDeclaredFields();
            // Copy each matching field of the Iron Chests enum constant into our own mirror object
            for(final Field type:types) {
                IronChestTypeEnum mirror = new IronChestTypeEnum();
                for(final Field field:IronChestTypeEnum.class.getDeclaredFields()) {
                    try {
                        final Field source = typeClass.getDeclaredField(field.getName());
                        source.setAccessible(true);
                        field.setAccessible(true);
                        // The constant is looked up by the upper-cased field name, so
                        // dirtchest9000 reads DIRTCHEST9000. A missing field or constant skips
                        // only that value, and the rest of mirror keeps its defaults.
                        field.set(mirror, source.get(typeClass.getDeclaredField(type.getName().toUpperCase(Locale.ROOT)).get(null)));
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                // mirror is stored even when some or all copies failed.
                type.setAccessible(true);
                type.set(null, mirror);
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
