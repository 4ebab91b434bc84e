/*
 * Each coordinator in the chain is offset from its parent, and localToRoot sums those offsets up
 * to the root.
 */
package unnamed;

/**
 * Compose's NodeCoordinator. size packs the width and height as ints, position is the packed
 * offset in the parent coordinator.
 */
public class LayoutCoordinator {
    public TraversalState tail;
    public long size;
    public long position;
    public LayoutCoordinator parent;
    public NodeHelper.LayoutNode layoutNode;

    public final long localToRoot(long relative) {
        // The loop also adds this coordinator's own position and the root's. For example, point
        // (1,2) in a coordinator at (10,0) under a root at (5,5) comes out as (16,7).
        for (LayoutCoordinator c = this; c != null; c = c.parent) {
            relative = PackUtils.pack(PackedOffset.getX(relative) + PackedOffset.getX(c.position),
                    PackedOffset.getY(relative) + PackedOffset.getY(c.position));
        }
        return relative;
    }
}
