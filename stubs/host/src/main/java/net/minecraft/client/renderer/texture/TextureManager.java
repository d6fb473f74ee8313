// Stand-in for Minecraft's TextureManager: binds a texture as the game finds it in the mod's jar.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager {
    /** Records the texture bound, or that it is missing from the classpath. */
    public void func_110577_a(ResourceLocation location) {
        boolean found = TextureManager.class.getResource("/assets/" + location.getResourceDomain() + "/" + location.getResourcePath()) != null;
        GL11.record((found ? "texture " : "missing texture ") + location);
    }
}
