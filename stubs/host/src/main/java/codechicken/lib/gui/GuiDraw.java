// Stand-in for CodeChickenLib's GuiDraw: draws as the game's GUI does, and gives the pointer's position.
package codechicken.lib.gui;

import java.awt.Point;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class GuiDraw {
    /** The pointer's position on the screen, a setting of the stand-in's device. */
    public static Point mouse = new Point();

    public static void changeTexture(ResourceLocation texture) { Minecraft.func_71410_x().func_110434_K().func_110577_a(texture); }

    public static void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) { new Gui().func_73729_b(x, y, u, v, width, height); }

    public static Point getMousePosition() { return new Point(mouse); }
}
