// Stand-in for Forge's DimensionManager: the running world's save folder, a setting of the host.
package net.minecraftforge.common;

import java.io.File;

public class DimensionManager {
    public static File saveRootDirectory = new File("saves/world");

    public static File getCurrentSaveRootDirectory() { return saveRootDirectory; }
}
