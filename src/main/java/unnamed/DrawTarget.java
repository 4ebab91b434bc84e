/*
 * Drawing calls on an area with a known size and center: circles, images, shapes, ovals and
 * strokes, with geometry and colours passed as packed longs.
 */
package unnamed;

/**
 * Compose's DrawScope. Sizes and offsets are packed two-float longs, colours packed Color longs.
 */
public interface DrawTarget {
    long getCenter();

    long getSize();

    void drawCircle(float radius, long color, long center);

    /**
     * Copies the srcSize region at srcOffset into dstSize, applying alpha, a colour filter and a
     * quality setting.
     */
    void drawImage(ImageSource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterSpec filter,
            int quality);

    void drawShape(PathTarget path, PaintBrush brush, float alpha, DrawStyle style, int blendMode);

    void drawOval(long color, long topLeft, long size, DrawStyle style, int blendMode);

    void drawStroke(long color, long start, long end, long extent, StrokeSpec stroke);
}
