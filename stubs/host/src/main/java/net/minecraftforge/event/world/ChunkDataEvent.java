// Stand-in for Forge's ChunkDataEvent: a chunk's data loaded in a world.
package net.minecraftforge.event.world;

import net.minecraft.world.World;

public class ChunkDataEvent extends WorldEvent {
    public ChunkDataEvent(World world) { super(world); }

    public static class Load extends ChunkDataEvent {
        public Load(World world) { super(world); }
    }
}
