/*
 * Provides a wallpaper service whose engine paints the whole surface dark gray each time the
 * system asks for a redraw, and draws nothing else.
 */
package com.tortadex.wallpaper;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Stand-in for the app's live wallpaper service, whose engine draws the chosen wallpaper with GL
 * (see the README): this engine only fills the surface with a plain dark placeholder.
 */
public class LiveWallpaperServices extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceRedrawNeeded(SurfaceHolder holder) {
                // lockCanvas can return null when the surface is not ready, and the frame is then
                // skipped; a locked canvas must be posted back to release the surface.
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.DKGRAY);
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        };
    }
}
