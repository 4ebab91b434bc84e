/*
 * Adds nothing to SurfaceRenderer; it only passes the surface through.
 */
package unnamed;

public final class PlainSurfaceRenderer extends SurfaceRenderer {
    public PlainSurfaceRenderer(RenderSurface surface) {
        super(surface);
    }
}
