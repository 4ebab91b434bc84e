/*
 * A RenderController for the demo that adds a main-looper handler and shares the renderer passed
 * to its superclass.
 */
package com.launcher.auto.wallpaper.render;

import android.os.Handler;
import android.os.Looper;

/** The render controller of the demo mode, which blurs and unblurs the artwork in turn. */
public class DemoRenderController extends RenderController {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DemoRenderController(MuzeiBlurRenderer renderer) {
        super(renderer);
    }
}
