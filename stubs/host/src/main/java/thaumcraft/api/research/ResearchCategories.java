// Stand-in for the Thaumcraft API's ResearchCategories: the registered research, by key.
package thaumcraft.api.research;

import java.util.HashMap;
import java.util.Map;

public class ResearchCategories {
    static final Map<String, ResearchItem> research = new HashMap<String, ResearchItem>();

    public static ResearchItem getResearch(String key) { return research.get(key); }
}
