// Stand-in for Minecraft's GameRules: doTileDrops is on by default.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    /**
     * Sets only doTileDrops; Minecraft's sets more rules.
     */
    public GameRules() { rules.put("doTileDrops", "true"); }

    public void setOrCreateGameRule(String name, String value) { rules.put(name, value); }

    public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.get(name)); }
}
