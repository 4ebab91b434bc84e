/*
 * A gesture view that tracks the visible part of the artwork as a normalized rectangle.
 */
package com.launcher.auto.wallpaper.util;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

/** Takes pan and zoom gestures over the artwork; the viewport is the visible part, in 0..1. */
public class PanScaleProxyView extends View {
    /**
     * Starts as 0,0,1,1, the whole artwork. getCurrentViewport hands out this live rectangle, not
     * a copy.
     */
    private final RectF currentViewport = new RectF(0f, 0f, 1f, 1f);

    public PanScaleProxyView(Context context) {
        super(context);
    }

    public RectF getCurrentViewport() {
        return currentViewport;
    }

    /** Told when the viewport changes. */
    public interface OnViewportChangedListener {
        void updateViewport();
    }
}
