/*
 * Pairs an image's file path with an extra object of any type.
 */
package unnamed;

/**
 * An image of the picker: its file path and what goes with it.
 */
public final class ImageItem {
    public String path;
    public Object extra;
}
