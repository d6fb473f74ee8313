// Stand-in for Minecraft's integrated server: whether it is still running.
package net.minecraft.server;

public class MinecraftServer {
    private static final MinecraftServer server = new MinecraftServer();

    /** Set to false by the host when the server stops. */
    public boolean serverRunning = true;

    public static MinecraftServer func_71276_C() { return server; }

    public boolean func_71278_l() { return serverRunning; }
}
