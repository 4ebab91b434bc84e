/*
 * A TreeSet ordered by the given comparator. Nodes that the comparator ranks equal count as
 * duplicates, so only one of them is kept.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * The layout nodes waiting for a pass, in the order the comparator gives (shallowest first).
 */
public final class SortedNodeSet extends TreeSet {
    public SortedNodeSet(Comparator comparator) {
        super(comparator);
    }
}
