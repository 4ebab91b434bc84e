/*
 * Wraps a DrawContext; getCanvasContext returns the same context the scope was built with.
 */
package unnamed;

/** Compose's CanvasDrawScope: draws through its draw context. */
public final class DrawingScope {
    public final DrawContext drawContext;

    public DrawingScope(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public DrawContext getCanvasContext() {
        return drawContext;
    }
}
