// Stand-in for Minecraft's FontRenderer: six pixels a character; records each string with its colour.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
    public int func_78256_a(String text) { return text.length() * 6; }

    public int func_78276_b(String text, int x, int y, int colour) {
        GL11.record("text " + text + " " + x + " " + y + " " + Integer.toHexString(colour));
        return x + func_78256_a(text);
    }
}
