// Stand-in for the Thaumcraft API's AspectList: an amount of each aspect.
package thaumcraft.api.aspects;

import java.util.HashMap;
import java.util.Map;

public class AspectList {
    private final Map<Aspect, Integer> amounts = new HashMap<Aspect, Integer>();

    public AspectList add(Aspect aspect, int amount) {
        amounts.put(aspect, getAmount(aspect) + amount);
        return this;
    }

    public int getAmount(Aspect aspect) {
        Integer amount = amounts.get(aspect);
        return amount == null ? 0 : amount;
    }
}
