/*
 * A base renderer that keeps the surface it draws into, fixed at construction.
 */
package unnamed;

/**
 * Draws into a render surface.
 */
public class SurfaceRenderer {
    public final RenderSurface surface;

    public SurfaceRenderer(RenderSurface surface) {
        this.surface = surface;
    }
}
