// Stand-in for the Thaumcraft API's Aspect: the six primal aspects.
package thaumcraft.api.aspects;

import java.util.ArrayList;
import java.util.Arrays;

public class Aspect {
    public static final Aspect AIR = new Aspect("aer"), EARTH = new Aspect("terra"), FIRE = new Aspect("ignis"), WATER = new Aspect("aqua"), ORDER = new Aspect("ordo"), ENTROPY = new Aspect("perditio");

    private final String tag;

    /**
     * Keeps only the tag; Thaumcraft's also registers each aspect by tag.
     */
    private Aspect(String tag) { this.tag = tag; }

    /** In Thaumcraft's order. */
    public static ArrayList<Aspect> getPrimalAspects() { return new ArrayList<Aspect>(Arrays.asList(AIR, EARTH, FIRE, WATER, ORDER, ENTROPY)); }

    public String getName() { return Character.toUpperCase(tag.charAt(0)) + tag.substring(1); }
}
