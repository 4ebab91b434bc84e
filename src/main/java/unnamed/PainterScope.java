/*
 * Contract for running a draw step inside a clip, with a scale and a choice of compositing layer.
 */
package unnamed;

/** Draws a step inside a clip region. */
public interface PainterScope {
    void drawClipped(ClipRegion clip, float scale, boolean useCompositingLayer, DrawLambda step);
}
