/*
 * An immutable pairing: the drawable is set once at construction and never replaced.
 */
package unnamed;

/**
 * One layer of a live wallpaper and the drawable that paints it.
 */
public final class LayerEntry {
    public final AnimatedDrawable drawable;

    public LayerEntry(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }
}
