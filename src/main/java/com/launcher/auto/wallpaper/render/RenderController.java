/*
 * Holds the renderer it feeds, fixed at construction, and a loader waiting to be handed over.
 */
package com.launcher.auto.wallpaper.render;

/** Feeds the renderer its artwork; a loader waits in pendingLoader until it is handed over. */
public class RenderController {
    public final MuzeiBlurRenderer renderer;
    public BitmapRegionLoader pendingLoader;

    public RenderController(MuzeiBlurRenderer renderer) {
        this.renderer = renderer;
    }
}
