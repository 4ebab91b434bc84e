/*
 * compare orders PhotoFragmentEffect items by ascending order value; Integer.compare avoids the
 * overflow that subtracting the two values could cause.
 */
package unnamed;

import java.util.Comparator;

/**
 * Merged comparators; kind 5 puts photo fragments in their order.
 */
public final class FragmentComparator implements Comparator {
    public final int kind;

    public FragmentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((PhotoFragmentEffect) a).order, ((PhotoFragmentEffect) b).order);
    }
}
