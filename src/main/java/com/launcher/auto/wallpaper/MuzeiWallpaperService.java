/*
 * Creates a new engine for each wallpaper instance. Each engine owns its renderer, a main-looper
 * handler, and a runnable that turns the blur back on.
 */
package com.launcher.auto.wallpaper;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.launcher.auto.wallpaper.render.MuzeiBlurRenderer;

import unnamed.DispatchRunnable3;

/** The auto wallpaper service; each engine draws through its renderer. */
public class MuzeiWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new MuzeiWallpaperEngine();
    }

    public class MuzeiWallpaperEngine extends Engine {
        /**
         * Made with the engine, so engines never share a renderer.
         */
        public MuzeiBlurRenderer renderer = new MuzeiBlurRenderer();
        public final Handler handler = new Handler(Looper.getMainLooper());
        /** Turns the blur over; posted to blur the artwork again a while after it was unblurred. */
        public final Runnable blurRunnable = new DispatchRunnable3(22, this);
        /** Whether the engine is not drawing for now. */
        public boolean suspended;
    }
}
