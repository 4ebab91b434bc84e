/*
 * Bundles a canvas, its current packed size and the transform for that canvas; setSize replaces
 * the size when the area changes.
 */
package unnamed;

/**
 * Compose's DrawContext: the canvas drawn on, the size of the area (a packed Size) and the
 * transform applied to the canvas.
 */
public final class DrawContext {
    public final GraphicsCanvas canvas;
    /**
     * Built during field initialization, so the transform receives this context before canvas and
     * size are assigned.
     */
    public final CanvasTransform transform = new CanvasTransform(this);
    private long size;

    public DrawContext(GraphicsCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public GraphicsCanvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
