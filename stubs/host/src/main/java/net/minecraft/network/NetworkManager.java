// Stand-in for Minecraft's NetworkManager: the connection a packet came by.
package net.minecraft.network;

public class NetworkManager {
}
