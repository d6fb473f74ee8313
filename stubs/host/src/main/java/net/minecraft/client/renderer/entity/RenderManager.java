// Stand-in for Minecraft's RenderManager.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();
}
