// Stand-in for Minecraft's IIcon.
package net.minecraft.util;

public interface IIcon {
}
