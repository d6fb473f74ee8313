// Stand-in for Minecraft's MovingObjectPosition: what the player points at.
package net.minecraft.util;

public class MovingObjectPosition {
}
