// Stand-in for Minecraft's IIconRegister.
package net.minecraft.client.renderer.texture;

public interface IIconRegister {
}
