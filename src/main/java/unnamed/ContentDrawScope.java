/*
 * Wraps the DrawingScope that drawing calls go to while a node draws its content.
 */
package unnamed;

/** Compose's ContentDrawScope: the scope a draw node draws its content in. */
public final class ContentDrawScope {
    public final DrawingScope canvasScope;

    public ContentDrawScope(DrawingScope canvasScope) {
        this.canvasScope = canvasScope;
    }
}
