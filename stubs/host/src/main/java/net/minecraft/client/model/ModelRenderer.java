// Stand-in for Minecraft's ModelRenderer: keeps its boxes, rotation point and angle; records each draw.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ModelRenderer {
    public float field_78795_f, rotationPointX, rotationPointY, rotationPointZ;
    /** Each box as x, y, z, width, height, depth, texture u and v. */
    public final List<float[]> boxes = new ArrayList<float[]>();
    private final String name;
    private int textureU, textureV;

    public ModelRenderer(ModelBase model, int u, int v) {
        name = u + " " + v;
        func_78784_a(u, v);
    }

    public ModelRenderer func_78784_a(int u, int v) {
        textureU = u;
        textureV = v;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        boxes.add(new float[] {x, y, z, width, height, depth, textureU, textureV});
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    /** Records the part, by its first texture offset, with its angle and the colour. */
    public void func_78785_a(float scale) { GL11.record("model " + name + " angle " + field_78795_f + " " + GL11.colour()); }
}
