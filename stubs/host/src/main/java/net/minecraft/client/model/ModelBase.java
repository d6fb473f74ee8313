// Stand-in for Minecraft's ModelBase.
package net.minecraft.client.model;

public class ModelBase {
    public int field_78089_u = 32, field_78090_t = 64;
}
