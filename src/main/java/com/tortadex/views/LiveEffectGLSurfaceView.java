package com.tortadex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.ConfigSource;
import unnamed.LayerEntry;
import unnamed.MarqueeBorderDrawable;
import unnamed.ParallaxWallpaper;
import unnamed.RgbLightEffect;
import unnamed.SimpleOrdinaryClock;

/**
 * Stand-in for the live-wallpaper engine's GL preview, which is not part of this build (see the
 * README). It draws, over a plain dark background, the effects whose drawing code the app has: a
 * border light as a MarqueeBorderDrawable layer. Other effects are not drawn.
 */
public class LiveEffectGLSurfaceView extends View {
    public ParallaxWallpaper wallpaper;
    private boolean resumed;

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiveEffectItems(ArrayList<ConfigSource> items) {
        wallpaper = new ParallaxWallpaper();
        for (ConfigSource item : items) {
            if (item instanceof RgbLightEffect) {
                MarqueeBorderDrawable border = new MarqueeBorderDrawable(getContext());
                border.applyConfig(item);
                border.setSize(getWidth(), getHeight());
                wallpaper.layers.add(new LayerEntry(border));
            }
        }
        invalidate();
    }

    /** The engine's clock layer; this preview has none. */
    public SimpleOrdinaryClock getSimpleOrdinaryClock() {
        return null;
    }

    /** The engine's border-light layer, which the border-light settings screen edits. */
    public MarqueeBorderDrawable getMarqueeBorderDrawable() {
        for (LayerEntry layer : wallpaper.layers) {
            if (layer.drawable instanceof MarqueeBorderDrawable) {
                return (MarqueeBorderDrawable) layer.drawable;
            }
        }
        return null;
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
        if (wallpaper != null) {
            for (LayerEntry layer : wallpaper.layers) {
                layer.drawable.onIdle();
            }
        }
    }

    public void release() {
        if (wallpaper != null) {
            for (LayerEntry layer : wallpaper.layers) {
                layer.drawable.release();
            }
        }
        wallpaper = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (wallpaper != null) {
            for (LayerEntry layer : wallpaper.layers) {
                layer.drawable.setSize(w, h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.DKGRAY);
        if (wallpaper == null) {
            return;
        }
        for (LayerEntry layer : wallpaper.layers) {
            layer.drawable.draw(canvas);
        }
        if (resumed) {
            postInvalidateOnAnimation();
        }
    }
}
