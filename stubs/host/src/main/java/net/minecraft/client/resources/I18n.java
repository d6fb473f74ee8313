// Stand-in for Minecraft's I18n: a translated key, formatted with its arguments.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        String text = StatCollector.func_74838_a(key);
        return args.length == 0 ? text : String.format(text, args);
    }
}
