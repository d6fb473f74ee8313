// Stand-in for Forge's Configuration: a config file of categories of "I:key=value" lines with "#" comments, read,
// written with its comments, and read back after a person edits it.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private final Map<String, String> comments = new LinkedHashMap<String, String>();
    private boolean changed;

    /**
     * Does not read the file; Forge's constructor loads it at once, so here load() must be called
     * first.
     */
    public Configuration(File file) { this.file = file; }

    public void load() {
        try {
            Map<String, Property> category = null;
            for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList()) {
                line = line.trim();
                if (line.endsWith("{"))
                    category = category(line.substring(0, line.length() - 1).trim());
                else if (line.equals("}"))
                    category = null;
                else if (category != null && !line.startsWith("#") && line.contains("="))
                    category.put(line.substring(line.indexOf(':') + 1, line.indexOf('=')), new Property(line.substring(line.indexOf('=') + 1)));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Map<String, Property> category(String name) {
        if (!categories.containsKey(name))
            categories.put(name, new LinkedHashMap<String, Property>());
        return categories.get(name);
    }

    /** The value in the file, or the default, which is then added and marks the file changed. */
    public Property get(String category, String key, int defaultValue) {
        Property property = category(category).get(key);
        if (property == null) {
            category(category).put(key, property = new Property(Integer.toString(defaultValue)));
            changed = true;
        }
        return property;
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category);
        comments.put(category, comment);
    }

    public boolean hasChanged() { return changed; }

    public void save() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            PrintWriter out = new PrintWriter(file, "UTF-8");
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.println();
                comment(out, "", comments.get(category.getKey()));
                out.println(category.getKey() + " {");
                for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
                    comment(out, "    ", property.getValue().comment);
                    out.println("    I:" + property.getKey() + "=" + property.getValue().value);
                }
                out.println("}");
            }
            out.close();
            changed = false;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void comment(PrintWriter out, String indent, String comment) {
        if (comment != null)
            for (String line : comment.split("\n"))
                out.println(indent + "# " + line);
    }
}
