/*
 * Wraps a BitmapRegionDecoder, fixed at construction, for callers that decode parts of an artwork.
 */
package com.launcher.auto.wallpaper.render;

import android.graphics.BitmapRegionDecoder;

/** Loads parts of a large artwork bitmap. */
public class BitmapRegionLoader {
    public final BitmapRegionDecoder decoder;

    public BitmapRegionLoader(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
    }
}
