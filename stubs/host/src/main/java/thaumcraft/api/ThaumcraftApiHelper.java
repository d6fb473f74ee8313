// Stand-in for the Thaumcraft API's helper: the research each player has completed.
package thaumcraft.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ThaumcraftApiHelper {
    /** Research keys completed, by player name. */
    public static final Map<String, Set<String>> completedResearch = new HashMap<String, Set<String>>();

    public static boolean isResearchComplete(String username, String key) {
        Set<String> completed = completedResearch.get(username);
        return completed != null && completed.contains(key);
    }
}
