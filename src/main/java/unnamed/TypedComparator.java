/*
 * Example: depths 2 and 5 compare as -1, putting the depth-2 node first. At equal depth,
 * System.identityHashCode gives a fixed but arbitrary order. Both arguments must be TreeNodes or
 * the casts throw.
 */
package unnamed;

import java.util.Comparator;

/**
 * Kind 7: Compose's layout node order, shallowest first; nodes of one depth by identity hash.
 */
public final class TypedComparator implements Comparator {
    public final int kind;

    public TypedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        TreeNode first = (TreeNode) a;
        TreeNode second = (TreeNode) b;
        int byDepth = Integer.compare(first.depth, second.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
