/*
 * Two LinkedHashMaps that keep insertion order and must be updated as a pair.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Which host view each ripple node uses, both ways. */
public final class RippleHostMap {
    public final Map ownerToHost = new LinkedHashMap();
    public final Map hostToOwner = new LinkedHashMap();
}
