// Stand-in for the Thaumcraft API's ResearchItem.
package thaumcraft.api.research;

public class ResearchItem {
    public final String key;
    private boolean autoUnlock;

    public ResearchItem(String key) { this.key = key; }

    public ResearchItem setAutoUnlock() {
        autoUnlock = true;
        return this;
    }

    public boolean isAutoUnlock() { return autoUnlock; }

    /**
     * Stored by key alone, with no category.
     */
    public ResearchItem registerResearchItem() {
        ResearchCategories.research.put(key, this);
        return this;
    }
}
