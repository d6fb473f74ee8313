// Stand-in for Forge's config Property: a value with its comment.
package net.minecraftforge.common.config;

public class Property {
    public String comment;
    final String value;

    Property(String value) { this.value = value; }

    public int getInt() { return Integer.parseInt(value.trim()); }
}
