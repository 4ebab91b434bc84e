/*
 * Holds the clock's text size and top position for settings screens to adjust. refresh has an
 * empty body, so a change takes effect only where other code reads these fields.
 */
package unnamed;

/**
 * The live-wallpaper engine's clock layer, which the settings screens adjust while it shows. The
 * engine is not part of this build: the preview view (LiveEffectGLSurfaceView) has no clock
 * layer, so nothing makes one.
 */
public final class SimpleOrdinaryClock {
    public float timeTextSize;
    public float topPercent;

    /** Lays the clock out again after a size change. */
    public void refresh() {
    }
}
