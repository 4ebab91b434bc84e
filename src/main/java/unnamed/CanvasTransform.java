/*
 * Applies transforms directly to the native canvas of a draw context, so they affect everything
 * drawn after them.
 */
package unnamed;

/** Compose's DrawTransform: changes the canvas of a draw context. */
public final class CanvasTransform {
    public final DrawContext context;

    public CanvasTransform(DrawContext context) {
        this.context = context;
    }

    /** Scales around pivot, a packed Offset. */
    public void scale(float scaleX, float scaleY, long pivot) {
        android.graphics.Canvas canvas = context.canvas.nativeCanvas;
        float x = PackedOffset.getX(pivot);
        float y = PackedOffset.getY(pivot);
        // Translating to the pivot, scaling, then translating back keeps the pivot fixed: with
        // pivot (10, 0) and scaleX 2, x maps to 2(x - 10) + 10, and x = 10 stays put.
        canvas.translate(x, y);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-x, -y);
    }
}
