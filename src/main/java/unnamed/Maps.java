/*
 * Builds an insertion-ordered map from pairs. A repeated key keeps its first position but takes
 * the last value: (a,1),(b,2),(a,3) gives {a=3, b=2}.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class Maps {

    /** Kotlin's mapOf: each pair's first maps to its second, in the pairs' order. */
    public static Object fromPairs(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
