/*
 * Previews a list of live-effect configs on a plain Canvas View. setLiveEffectItems turns
 * border-light and pendulum configs into layers of a new ParallaxWallpaper, and turns particle
 * configs into ParticleBase objects, each paired by index with its bitmap. onDraw paints the
 * background, draws every layer, then advances and draws each particle by the time since the last
 * frame. onResume starts a frame loop that keeps invalidating while resumed, and onPause stops it
 * and idles the layers. release frees the layers and drops the wallpaper, so only the background
 * is drawn after it.
 */
package com.tortadex.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.BitmapCarousel;
import unnamed.ConfigSource;
import unnamed.LayerEntry;
import unnamed.MarqueeBorderDrawable;
import unnamed.ParallaxWallpaper;
import unnamed.ParcelableTextState;
import unnamed.ParticleBase;
import unnamed.ParticleEffect;
import unnamed.RgbLightEffect;
import unnamed.SimpleOrdinaryClock;
import unnamed.TileFactory;

/**
 * Stand-in for the live-wallpaper engine's GL preview, which is not part of this build (see the
 * README). It draws, over a plain dark background, the effects whose drawing code the app has: a
 * border light as a MarqueeBorderDrawable layer, pendulums as a BitmapCarousel layer and the
 * particles of a particle effect from TileFactory. Other effects are not drawn.
 */
public class LiveEffectGLSurfaceView extends View {
    /**
     * Null until setLiveEffectItems runs and again after release; onDraw then paints only the
     * background.
     */
    public ParallaxWallpaper wallpaper;
    /**
     * Drives the redraw loop: onDraw posts the next frame only while this is true.
     */
    private boolean resumed;
    /**
     * Parallel lists: particleBitmaps.get(i) is the image particle i is drawn with, so both are
     * always cleared and filled together.
     */
    private final ArrayList<ParticleBase> particles = new ArrayList<>();
    private final ArrayList<Bitmap> particleBitmaps = new ArrayList<>();
    /**
     * Bitmap filtering smooths the scaled and rotated particles; its alpha is set again for each
     * particle.
     */
    private final Paint particlePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Uptime of the previous frame; 0 means no frame yet, so the first frame advances particles by
     * 0 ms.
     */
    private long lastFrameTime;

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces everything shown: a new wallpaper and empty particle lists, then one layer or
     * particle group per item in list order, which is also the order the layers are drawn in.
     * Items of any other ConfigSource type are skipped.
     */
    public void setLiveEffectItems(ArrayList<ConfigSource> items) {
        wallpaper = new ParallaxWallpaper();
        particles.clear();
        particleBitmaps.clear();
        for (ConfigSource item : items) {
            if (item instanceof RgbLightEffect) {
                MarqueeBorderDrawable border = new MarqueeBorderDrawable(getContext());
                border.applyConfig(item);
                // Uses the view's current size, which is 0 by 0 before the first layout;
                // onSizeChanged later passes the real size to every layer.
                border.setSize(getWidth(), getHeight());
                wallpaper.layers.add(new LayerEntry(border));
            } else if (item instanceof ParcelableTextState) {
                BitmapCarousel pendulums = new BitmapCarousel(getContext());
                pendulums.applyConfig(item);
                pendulums.setSize(getWidth(), getHeight());
                wallpaper.layers.add(new LayerEntry(pendulums));
            } else if (item instanceof ParticleEffect) {
                addParticles((ParticleEffect) item);
            }
        }
        // Draws one frame with the new content even when not resumed; the frame loop continues
        // only if resumed.
        invalidate();
    }

    /**
     * resourceNums[k] particles of move type resourceMoves[k] (one group of particleCount when
     * there are none), taking the effect's images in turn.
     */
    private void addParticles(ParticleEffect effect) {
        // Without resourceNums the effect is one group of particleCount particles, all of move
        // type 0.
        int[] nums = effect.resourceNums != null ? effect.resourceNums : new int[] {effect.particleCount};
        // One bitmap per resource id or per file path, decoded once and shared by every particle
        // that uses it.
        Bitmap[] images = new Bitmap[effect.fromResources ? effect.resourceIds.length : effect.resourcePaths.length];
        for (int i = 0; i < images.length; i++) {
            images[i] = effect.fromResources ? BitmapFactory.decodeResource(getResources(), effect.resourceIds[i])
                    : BitmapFactory.decodeFile(effect.resourcePaths[i]);
        }
        for (int k = 0; k < nums.length; k++) {
            // One factory per group, built with that group's move type.
            TileFactory factory = new TileFactory(effect.resourceMoves != null ? effect.resourceMoves[k] : 0);
            for (int n = 0; n < nums[k]; n++) {
                // Images rotate through groups and particles: with 3 images, group 1's particles
                // take images 1, 2, 0, 1 and so on.
                Bitmap bitmap = images[(k + n) % images.length];
                // The factory gets the view size and the image size, each as a one-element array;
                // the bitmap is added at the same index as its particle.
                particles.add(factory.create(new int[] {getWidth(), getHeight()},
                        new int[] {bitmap.getWidth()}, new int[] {bitmap.getHeight()}));
                particleBitmaps.add(bitmap);
            }
        }
    }

    /** The engine's clock layer; this preview has none. */
    public SimpleOrdinaryClock getSimpleOrdinaryClock() {
        return null;
    }

    /** The engine's border-light layer, which the border-light settings screen edits. */
    public MarqueeBorderDrawable getMarqueeBorderDrawable() {
        // Returns the first border-light layer in layer order, or null when the items held no
        // RgbLightEffect.
        for (LayerEntry layer : wallpaper.layers) {
            if (layer.drawable instanceof MarqueeBorderDrawable) {
                return (MarqueeBorderDrawable) layer.drawable;
            }
        }
        return null;
    }

    /**
     * The invalidate starts the frame loop: each onDraw posts the next one while resumed stays
     * true.
     */
    public void onResume() {
        resumed = true;
        invalidate();
    }

    /**
     * Clearing resumed ends the loop after the frame in flight; the layers are then told they are
     * idle.
     */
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
        // Later onDraw calls paint only the background until setLiveEffectItems is called again.
        wallpaper = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Keeps every layer and particle sized to the view, including those built before the first
        // layout.
        if (wallpaper != null) {
            for (LayerEntry layer : wallpaper.layers) {
                layer.drawable.setSize(w, h);
            }
        }
        for (ParticleBase particle : particles) {
            particle.setSize(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Painted every frame, because the whole picture is redrawn each time.
        canvas.drawColor(Color.DKGRAY);
        if (wallpaper == null) {
            return;
        }
        for (LayerEntry layer : wallpaper.layers) {
            layer.drawable.draw(canvas);
        }
        long now = SystemClock.uptimeMillis();
        // For example, frames at 1000 and 1016 ms uptime give dt 16; the first frame gives 0.
        long dt = lastFrameTime == 0L ? 0L : now - lastFrameTime;
        lastFrameTime = now;
        // Particle coordinates are centred on the view with y up.
        for (int i = 0; i < particles.size(); i++) {
            ParticleBase p = particles.get(i);
            Bitmap bitmap = particleBitmaps.get(i);
            p.update(dt);
            // Scales the bitmap so its drawn width is the particle's item width times scale and
            // driftScale: a 64 px bitmap with item width 32, scale 1 and driftScale 1.5 gives
            // 0.75, so 48 px.
            float size = p.scale * p.driftScale * p.getItemWidth() / bitmap.getWidth();
            canvas.save();
            // Moves to the particle's position plus drift; y is subtracted because canvas y grows
            // downward.
            canvas.translate(getWidth() / 2.0f + p.x + p.driftX, getHeight() / 2.0f - p.y - p.driftY);
            canvas.rotate(p.rotation + p.swing);
            // Then shifts in the rotated frame by the shift interpolated by progress (0 gives the
            // start shift, 1 the end shift), scaled by shiftScale, with y flipped again.
            canvas.translate((p.startShiftX + (p.endShiftX - p.startShiftX) * p.progress) * p.shiftScale,
                    -(p.startShiftY + (p.endShiftY - p.startShiftY) * p.progress) * p.shiftScale);
            canvas.scale(size, size);
            // Maps alpha times fade from 0..1 to 0..255: for example 0.8 and 0.5 give 102.
            particlePaint.setAlpha((int) (p.alpha * p.fade * 255.0f));
            // Drawing at minus half the bitmap size centres it on the transformed origin, so
            // rotation and scale pivot on its centre.
            canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2.0f, -bitmap.getHeight() / 2.0f, particlePaint);
            canvas.restore();
        }
        // Posts the next frame at the next display frame only while resumed, so the loop stops
        // after onPause.
        if (resumed) {
            postInvalidateOnAnimation();
        }
    }
}
