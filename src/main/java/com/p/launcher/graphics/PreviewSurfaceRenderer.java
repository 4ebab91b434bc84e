/*
 * Keeps two flags: destroy sets destroyed, and a deferred render marks the preview rendered only
 * if destroy has not run first.
 */
package com.p.launcher.graphics;

/** Renders the launcher preview for the wallpaper picker; once destroyed it renders nothing. */
public class PreviewSurfaceRenderer {
    public boolean destroyed;
    /** Whether the preview has been rendered. */
    public boolean rendered;

    public void destroy() {
        destroyed = true;
    }

    /** The render put off until the preview was ready; it is dropped once destroyed. */
    public static void renderDeferred(PreviewSurfaceRenderer renderer) {
        // Nothing here clears destroyed, so every render after destroy does nothing.
        if (!renderer.destroyed) {
            renderer.rendered = true;
        }
    }
}
