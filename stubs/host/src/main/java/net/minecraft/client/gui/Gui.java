// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
    /** Records the rectangle with the colour it is drawn in. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        GL11.record("rect " + x + " " + y + " " + u + " " + v + " " + width + " " + height + " " + GL11.colour());
    }
}
