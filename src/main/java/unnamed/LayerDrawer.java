/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package unnamed;

/** Draws a layer once its clips are applied. */
public interface LayerDrawer {
    void drawLayerInternal(DrawLayerScope scope, long timeoutTime, PainterScope painter, boolean style,
            boolean useCompositingLayer);
}
