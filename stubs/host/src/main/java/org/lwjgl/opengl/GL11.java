// Stand-in for LWJGL's GL11. There is no window: it keeps the current colour and the last translation, and records
// what the game draws, one line each, for a run or a test to read back.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public class GL11 {
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771, GL_CULL_FACE = 2884, GL_LIGHTING = 2896;

    public static final List<String> drawn = new ArrayList<String>();
    private static float red = 1, green = 1, blue = 1;
    private static String translation = "0.0 0.0 0.0";

    public static void record(String line) { drawn.add(line); }

    /** The current colour, as "rgb red green blue". */
    public static String colour() { return "rgb " + red + " " + green + " " + blue; }

    /** The last translation, as "x y z". */
    public static String translation() { return translation; }

    public static void glColor4f(float r, float g, float b, float a) {
        red = r;
        green = g;
        blue = b;
    }

    public static void glColor3f(float r, float g, float b) { glColor4f(r, g, b, 1); }

    public static void glTranslatef(float x, float y, float z) { translation = x + " " + y + " " + z; }

    public static void glRotatef(float angle, float x, float y, float z) {}

    public static void glScalef(float x, float y, float z) {}

    public static void glPushMatrix() {}

    public static void glPopMatrix() {}

    public static void glEnable(int cap) {}

    public static void glDisable(int cap) {}
}
