// Stand-in for Minecraft's StatCollector: translates keys from the en_US.lang files of the mods' asset domains.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> entries = new HashMap<String, String>();

    /** Reads assets/<domain>/lang/en_US.lang from the classpath, where the domain has one. */
    public static void loadLanguage(String domain) throws IOException {
        InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in == null)
            return;
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine())
            if (line.indexOf('=') > 0 && !line.startsWith("#"))
                entries.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        reader.close();
    }

    /** The key itself where no lang file has it. */
    public static String func_74838_a(String key) {
        String text = entries.get(key);
        return text == null ? key : text;
    }
}
