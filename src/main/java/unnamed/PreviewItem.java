/*
 * Pairs an image path with one extra object; both are fixed at construction.
 */
package unnamed;

/**
 * A selected image as the preview shows it.
 */
public final class PreviewItem {
    public final String path;
    public final Object extra;

    public PreviewItem(String path, Object extra) {
        this.path = path;
        this.extra = extra;
    }
}
