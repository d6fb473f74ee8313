// Stand-in for Thaumcraft's UtilsFX.
package thaumcraft.client.lib;

import thaumcraft.api.aspects.Aspect;

import org.lwjgl.opengl.GL11;

public class UtilsFX {
    /** Records the aspect's tag with its amount and place, greyed where bw is set. */
    public static void drawTag(int x, int y, Aspect aspect, float amount, int bonus, double z, int blend, float alpha, boolean bw) {
        GL11.record("aspect " + aspect.getName() + " " + (int) amount + " " + x + " " + y + (bw ? " grey" : ""));
    }
}
