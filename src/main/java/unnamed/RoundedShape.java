/*
 * Immutable four-corner shape; the constructor takes the corners clockwise from top start and does
 * not null-check them.
 */
package unnamed;

/** Compose's RoundedCornerShape: a rectangle with its four corners rounded. */
public final class RoundedShape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
