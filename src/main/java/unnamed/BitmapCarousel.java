/*
 * Draws a row of bitmaps hanging on strings from the top edge, where the two outer ones swing on a
 * four-second cycle and the inner ones drift and push each other. applyConfig loads the bitmaps
 * and a scale, setSize supplies the drawable size, and rebuildPendulums turns size, count and
 * scale into anchor points one spacing apart. On each draw call the elapsed time picks a point on
 * one of the two chained interpolators, updatePositions turns it into angles and string ends, and
 * each bitmap is then drawn scaled and rotated at its string end.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public final class BitmapCarousel extends AnimatedDrawable {
    public Paint paint;
    public Matrix matrix;
    public ArrayList<Bitmap> bitmaps;
    public int width;
    public int height;
    public ArrayList<Pendulum> pendulums;
    /**
     * Distance in pixels between neighbouring anchors; it is also the drawn width of each bitmap
     * and the distance at which neighbours count as touching.
     */
    public int spacing;
    /**
     * String length in pixels, one fifth of the height.
     */
    public int radius;
    /**
     * Number of bitmaps that decoded; rebuildPendulums builds nothing while it is 0.
     */
    public int count;
    public Random random;
    public Context context;
    public ChainedInterpolator altInterpolator;
    public ChainedInterpolator interpolator;
    /**
     * Start of the current cycle in wall-clock milliseconds; 0 means the next draw starts a new
     * cycle.
     */
    public long startTime;
    /**
     * Multiplier on spacing: 1.0 until applyConfig sets 0.8, 1.0, 1.2 or the state's weight.
     */
    public float scale;
    /**
     * Opacity from 0 to 1, scaled to 0..255 when draw sets it on the paint.
     */
    public float alpha;

    public BitmapCarousel(final Context context) {
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.matrix = new Matrix();
        this.bitmaps = new ArrayList<>();
        this.pendulums = new ArrayList<>();
        this.random = new Random();
        // The first ball swings out and back, then the last one on the other side.
        this.interpolator = new ChainedInterpolator(0.0f, 1.0f, 0.0f, -1.0f, 0.0f);
        // Even segments get a decelerating curve and odd ones an accelerating curve.
        for (int i = 0; i < 4; ++i) {
            this.interpolator.setSegment(i % 2 == 0 ? new DecelerateInterpolator() : new AccelerateInterpolator(), i);
        }
        // A single ball swings to both sides.
        this.altInterpolator = new ChainedInterpolator(0.0f, 1.0f, -1.0f, 0.0f);
        this.altInterpolator.setSegment(new DecelerateInterpolator(), 0);
        this.altInterpolator.setSegment(new AccelerateDecelerateInterpolator(), 1);
        this.altInterpolator.setSegment(new AccelerateInterpolator(), 2);
        this.scale = 1.0f;
        this.alpha = 1.0f;
    }

    /**
     * Timing comes from the clock read in draw, so start, stop and onIdle have nothing to do.
     */
    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void setSize(int newWidth, int newHeight) {
        // An unchanged size keeps the current anchors and pendulum angles.
        if (this.width == newWidth && this.height == newHeight) {
            return;
        }
        this.width = newWidth;
        this.height = newHeight;
        // A new size places the anchors anew, even where count and spacing stay the same.
        this.pendulums.clear();
        this.rebuildPendulums();
    }
    
    @Override
    public final void onIdle() {
    }
    
    @Override
    public final void draw(final Canvas canvas) {
        // The first draw after a restart takes the current time as the new cycle start.
        if (this.startTime == 0L) {
            this.startTime = System.currentTimeMillis();
        }
        long elapsed = System.currentTimeMillis() - this.startTime;
        // The swing animation restarts every four seconds
        if (elapsed > 4000L) {
            this.startTime = 0L;
            elapsed = 0L;
        }
        // For example 1000 ms elapsed gives progress 0.25 along the chained interpolator.
        final float progress = elapsed / 4000.0f;
        // A lone bitmap takes the curve that swings to both sides, as it is the only pendulum that
        // moves with the cycle.
        if (this.count == 1) {
            this.updatePositions(this.altInterpolator.getInterpolation(progress));
        }
        else {
            this.updatePositions(this.interpolator.getInterpolation(progress));
        }
        if (this.bitmaps.size() != 0) {
            for (int i = 0; i < this.pendulums.size(); ++i) {
                final Pendulum pendulum = this.pendulums.get(i);
                this.paint.setColor(-7829368);
                // Strings and bitmaps share one paint, so the same alpha applies to both.
                this.paint.setAlpha((int)(this.alpha * 255.0f));
                canvas.drawLine(pendulum.anchorX, 0.0f, pendulum.x, pendulum.y, this.paint);
                // Bitmaps are matched to pendulums by index, so they are drawn only while both
                // lists have the same length; strings are drawn regardless.
                if (this.bitmaps.size() == this.pendulums.size()) {
                    final int width = this.bitmaps.get(i).getWidth();
                    final int height = this.bitmaps.get(i).getHeight();
                    // The scale makes every bitmap spacing pixels wide and keeps its aspect ratio;
                    // for example spacing 41 and a 205-pixel-wide bitmap give 0.2.
                    final float ratio = this.spacing / (float)width;
                    final float bitmapScale = 0.0f + ratio;
                    final float pivotX = width * bitmapScale / 2.0f;
                    final float pivotY = height * bitmapScale / 2.0f;
                    // Scale first, then rotate about the centre of the scaled bitmap, then move
                    // that centre onto the string end, so the bitmap hangs centred there and tilts
                    // with the string.
                    this.matrix.setScale(bitmapScale, bitmapScale);
                    this.matrix.postRotate(pendulum.angle, pivotX, pivotY);
                    this.matrix.postTranslate(pendulum.x - pivotX, pendulum.y - pivotY);
                    canvas.drawBitmap(this.bitmaps.get(i), this.matrix, this.paint);
                }
            }
        }
    }
    
    @Override
    public final void release() {
        // Every other method uses these fields, so the object cannot be used after release.
        this.context = null;
        this.bitmaps.clear();
        this.bitmaps = null;
        this.pendulums.clear();
        this.pendulums = null;
        this.altInterpolator = null;
        this.interpolator = null;
        this.paint = null;
        this.matrix = null;
    }
    
    public final void rebuildPendulums() {
        // Until a size and at least one bitmap are known nothing is built and the list is left as
        // it is.
        if (this.width > 0 && this.height > 0 && this.count != 0) {
            // For example height 500 gives radius 100 and, at scale 1, spacing (int)41.67 = 41.
            this.radius = this.height / 5;
            final int newSpacing = (int)(this.radius * 0.41666666f * this.scale);
            // Same count and spacing keep the existing pendulums and their angles; setSize clears
            // the list first, so a new size always rebuilds.
            if (this.count == this.pendulums.size() && this.spacing == newSpacing) {
                return;
            }
            this.spacing = newSpacing;
            this.pendulums.clear();
            int firstAnchorX;
            if (this.count > 1) {
                // The row is centred: width 400 with three pendulums 41 apart gives a first anchor
                // at (400 - 82) / 2 = 159, then 200 and 241.
                firstAnchorX = (this.width - (this.count - 1) * this.spacing) / 2;
            }
            else {
                firstAnchorX = this.width / 2;
            }
            for (int i = 0; i < this.count; ++i) {
                final Pendulum pendulum = new Pendulum();
                pendulum.bounds = new RectF();
                pendulum.speed = 0.1f;
                pendulum.forward = false;
                pendulum.anchorX = firstAnchorX + i * this.spacing;
                pendulum.x = pendulum.anchorX;
                // Each pendulum starts at rest, hanging straight down one radius below its anchor.
                pendulum.y = (float)(0.0 + this.radius);
                this.pendulums.add(pendulum);
            }
        }
    }
    
    public final void applyConfig(final ConfigSource configSource) {
        // The source must be a ParcelableTextState, or the cast throws ClassCastException.
        final ParcelableTextState parcelableTextState = (ParcelableTextState)configSource;
        final Context context = this.context;
        final boolean enabled = parcelableTextState.enabled;
        final String resourceName = parcelableTextState.instanceName;
        String[] array;
        // When enabled the paths come from the state itself, otherwise they are looked up by
        // instance name.
        if (enabled) {
            array = parcelableTextState.resourcePaths;
        }
        else {
            array = ParcelHelper.getFilePaths(context, resourceName);
        }
        // A null or empty path list keeps the previous bitmaps and count.
        if (array != null && array.length >= 1) {
            this.bitmaps.clear();
            for (int i = 0; i < array.length; ++i) {
                // Missing files and files that do not decode are skipped, so count can be lower
                // than the number of paths.
                if (new File(array[i]).exists()) {
                    final Bitmap bitmap = BitmapFactory.decodeFile(array[i]);
                    if (bitmap != null) {
                        this.bitmaps.add(bitmap);
                    }
                }
            }
            // count follows the decoded bitmaps, so the index match in draw holds after the
            // rebuild.
            this.count = this.bitmaps.size();
            this.rebuildPendulums();
        }
        float scale;
        if (parcelableTextState.enabled) {
            scale = parcelableTextState.weight;
        }
        else {
            // Level 0 gives 0.8, level 2 gives 1.2 and any other level 1.0.
            final int level = ParcelHelper.getScaleLevel(this.context, resourceName);
            if (level != 0) {
                if (level != 2) {
                    scale = 1.0f;
                }
                else {
                    scale = 1.2f;
                }
            }
            else {
                scale = 0.8f;
            }
        }
        // An unchanged scale skips the rebuild; otherwise rebuildPendulums rebuilds the row only
        // if the truncated spacing changes.
        if (this.scale == scale) {
            return;
        }
        this.scale = scale;
        this.rebuildPendulums();
    }
    
    /**
     * Each end point lies on a circle of radius around its anchor, x = anchorX - radius·sin(angle)
     * and y = radius·cos(angle), so a positive angle moves it left; for example swing 0.5 gives
     * 7.5 degrees and, at radius 100, an end about 13 pixels left of the anchor and 99 pixels
     * down.
     */
    public final void updatePositions(final float swing) {
        // The outer pendulums swing by up to 15 degrees
        final float swingAngle = swing * 15.0f;
        final int count = this.count;
        // A lone pendulum takes the full signed angle, and its forward is set when the angle has
        // fallen since the last frame.
        if (count == 1) {
            final Pendulum pendulum = this.pendulums.get(0);
            final float previousAngle = pendulum.angle;
            pendulum.forward = (previousAngle - swingAngle > 0.0f);
            pendulum.angle = swingAngle;
            pendulum.x = (float)(pendulum.anchorX - this.radius * Math.sin(swingAngle / 180.0f * Math.PI));
            pendulum.y = (float)(0.0 + this.radius * Math.cos(swingAngle / 180.0f * Math.PI));
            pendulum.bounds.set(pendulum.x - this.spacing / 2.0f, pendulum.y - this.spacing / 2.0f, pendulum.x + this.spacing / 2.0f, pendulum.y + this.spacing / 2.0f);
            return;
        }
        for (int i = 0; i < this.pendulums.size(); ++i) {
            final Pendulum pendulum = this.pendulums.get(i);
            if (i < 1) {
                // The first pendulum takes only positive angles, which move it left, out of the
                // row; while the curve is negative it rests at 0.
                final float max = Math.max(0.0f, swingAngle);
                final float previousAngle = pendulum.angle;
                boolean forward = true;
                if (previousAngle - max <= 0.0f) {
                    forward = false;
                }
                pendulum.forward = forward;
                pendulum.angle = max;
                pendulum.x = (float)(pendulum.anchorX - this.radius * Math.sin(max / 180.0f * Math.PI));
                pendulum.y = (float)(0.0 + this.radius * Math.cos(max / 180.0f * Math.PI));
            }
            else if (i >= this.pendulums.size() - 1) {
                // The last pendulum takes only negative angles, which move it right, out of the
                // row; while the curve is positive it rests at 0.
                final float min = Math.min(0.0f, swingAngle);
                final float previousAngle = pendulum.angle;
                pendulum.forward = (previousAngle - min > 0.0f);
                pendulum.angle = min;
                pendulum.x = (float)(pendulum.anchorX - this.radius * Math.sin(min / 180.0f * Math.PI));
                pendulum.y = (float)(0.0 + this.radius * Math.cos(min / 180.0f * Math.PI));
            }
            else {
                // Inner pendulums drift slowly between -2 and 2 degrees
                final float currentAngle = pendulum.angle;
                // forward flips only once the angle is past 2 degrees either way, then the angle
                // moves speed degrees per frame, 0.1 until speed is drawn anew.
                if (currentAngle > 2.0f) {
                    pendulum.forward = false;
                }
                else if (currentAngle < -2.0f) {
                    pendulum.forward = true;
                }
                final float newAngle = pendulum.angle + (pendulum.forward ? pendulum.speed : (-pendulum.speed));
                pendulum.angle = newAngle;
                pendulum.x = (float)(pendulum.anchorX - this.radius * Math.sin(newAngle / 180.0f * Math.PI));
                pendulum.y = (float)(0.0 + this.radius * Math.cos(newAngle / 180.0f * Math.PI));
            }
            // bounds is a square of side spacing centred on the end point.
            pendulum.bounds.set(pendulum.x - this.spacing / 2.0f, pendulum.y - this.spacing / 2.0f, pendulum.x + this.spacing / 2.0f, pendulum.y + this.spacing / 2.0f);
        }
        // Runs after every position is updated, so the distances below use this frame's end
        // points.
        for (int j = 1; j < this.pendulums.size() - 1; ++j) {
            final Pendulum current = this.pendulums.get(j);
            final float firstSwing = Math.abs(this.pendulums.get(0).angle);
            final float lastSwing = Math.abs(((Pendulum) ListUtil.getFromEnd(1, this.pendulums)).angle);
            // While both outer pendulums are within 1 degree of rest, inner speeds are drawn anew
            // each frame.
            if (firstSwing < 1.0f && lastSwing < 1.0f) {
                current.speed = MathUtil.randomFloat(this.random, 0.03f, 0.02f);
            }
            Pendulum previous;
            if (j - 1 >= 0) {
                previous = this.pendulums.get(j - 1);
            }
            else {
                previous = null;
            }
            Pendulum next;
            if (j + 1 < this.pendulums.size()) {
                next = this.pendulums.get(j + 1);
            }
            else {
                next = null;
            }
            if (previous == null || next == null) {
                continue;
            }
            // Touching neighbours push each other along
            if (Math.hypot(current.x - previous.x, current.y - previous.y) <= this.spacing && previous.forward) {
                current.forward = true;
            }
            else {
                if (Math.hypot(current.x - next.x, current.y - next.y) > this.spacing || next.forward) {
                    continue;
                }
                current.forward = false;
            }
        }
    }
}
