// Stand-in for Minecraft's RenderBlocks.
package net.minecraft.client.renderer;

public class RenderBlocks {
}
