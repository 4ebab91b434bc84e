/*
 * Immutable snapshot of a list's scroll position, set once at construction.
 */
package unnamed;

/** The first visible position of a list, its item's scroll into view, and the whole scroll offset. */
public final class ScrollOffsetInfo {
    public final int position;
    public final int offset;
    public final int totalOffset;

    public ScrollOffsetInfo(int position, int offset, int totalOffset) {
        this.position = position;
        this.offset = offset;
        this.totalOffset = totalOffset;
    }
}
