/*
 * Moves one particle from a start point to an end point over a random duration while fading it
 * out. reset starts a flight by picking the duration, size and path, then runs the subclass hooks
 * in a fixed order. update turns elapsed time into a progress fraction, and updateProgress maps
 * that fraction through the interpolators.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * One particle of a particle effect, in view coordinates centred on the view with y up. Each
 * flight (reset) picks a duration, a size, a start and an end; update moves it from one to the
 * other through the interpolators and fades it out. Subclasses change the steps through the hooks.
 */
public abstract class ParticleBase {
    public static final Random RANDOM = new Random();

    public Interpolator xInterpolator;
    public Interpolator yInterpolator;
    public Interpolator scaleInterpolator;
    public Interpolator rotationInterpolator;
    public Interpolator alphaInterpolator;
    public int mode;
    public int minDuration;
    public int maxDuration;
    /** The drawn width. */
    public int radius;
    public int viewWidth;
    public int viewHeight;
    /** baseSizes[0] and targetSizes[0] are the width and height of the particle's image. */
    public int[] baseSizes;
    public int[] targetSizes;
    /** Radius as a part of the shorter view side, set by the effect; null for the defaults. */
    public float[] radiusRatios;
    /** Whether particles start at random places (factorX, factorY from -1 to 1). */
    public boolean scatter;
    public float spreadX, spreadY, factorX, factorY;
    public float startX, endX, startY, endY, x, y;
    /** Where the image sits from its pivot (x, y), times shiftScale. */
    public float startShiftX, endShiftX, startShiftY, endShiftY, shiftScale = 1.0f;
    public float startRotation, endRotation, rotation, swing;
    public float driftX, driftY, driftScale = 1.0f;
    public float alpha = 1.0f, scale = 1.0f, fade = 1.0f;
    public float progress;
    public long elapsedTime, totalTime;

    /** durations is {min, max} in ms, or null for the defaults. */
    public ParticleBase(int[] viewSize, int[] baseSizes, int[] targetSizes, int mode, int[] durations, boolean scatter) {
        this.baseSizes = baseSizes;
        this.targetSizes = targetSizes;
        this.mode = mode;
        this.scatter = scatter;
        // Null durations leave both bounds at 0, and resetDuration later turns them into the
        // defaults.
        if (durations != null) {
            minDuration = durations[0];
            maxDuration = durations[1];
        }
        // Must run before setSize, because setSize calls reset and reset ends in updateProgress,
        // which reads every interpolator. That same call also runs each overridable hook before a
        // subclass's own field initializers have run.
        initInterpolators();
        setSize(viewSize[0], viewSize[1]);
    }

    public void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // Half the view size, so a factor from -1 to 1 spans the whole view: width 1080 and
        // factorX 0.5 give x 270.
        spreadX = width / 2.0f;
        spreadY = height / 2.0f;
        reset();
    }

    public void reset() {
        resetDuration();
        // With the default bounds 10000 to 18000 and a draw of 0.25, totalTime is 10000 + 0.25 *
        // 8000 = 12000 ms.
        totalTime = minDuration + (long) (RANDOM.nextFloat() * (maxDuration - minDuration));
        elapsedTime = 0L;
        progress = 0.0f;
        // Without scatter the factors keep their last values, which are 0 for a new particle, so x
        // is 0.
        if (scatter) {
            factorX = RANDOM.nextFloat() * 2.0f - 1.0f;
            factorY = RANDOM.nextFloat() * 2.0f - 1.0f;
        }
        // Runs before the positions, because computePositions reads getItemHeight, which is
        // derived from radius.
        computeRadius();
        computePositions();
        initStartValues();
        resetValues();
        randomizeRotation();
        resetAlpha();
        resetScale();
        x = startX;
        y = startY;
        rotation = startRotation;
        fade = 1.0f;
        // At progress 0 this recomputes x, y, rotation and fade; the linear defaults give back the
        // start values just set and fade 1.
        updateProgress();
    }

    /** Moves on by dt ms. At the end a looping particle flies its path again, others a new one. */
    public void update(long dt) {
        elapsedTime += dt;
        if (isFinished()) {
            clearState();
            if (!isLooping()) {
                reset();
                return;
            }
            // A looping particle drops any overshoot and flies the same path again from 0.
            elapsedTime = 0L;
        }
        // Finished flights are handled above, so for non-negative dt progress stays below 1: 3000
        // of 12000 ms gives 0.25.
        progress = elapsedTime / (float) totalTime;
        updateProgress();
    }

    public void updateProgress() {
        x = startX + (endX - startX) * xInterpolator.getInterpolation(progress);
        y = startY + (endY - startY) * yInterpolator.getInterpolation(progress);
        rotation = startRotation + (endRotation - startRotation) * rotationInterpolator.getInterpolation(progress);
        fade = 1.0f - alphaInterpolator.getInterpolation(progress);
    }

    public float computeOffsetX(int width) {
        return width / 2.0f;
    }

    public float computeOffsetY(int height) {
        return height / 2.0f;
    }

    public int getItemWidth() {
        return radius;
    }

    public int getItemHeight() {
        // Keeps the image's aspect ratio: radius 90, base 60 and target 120 give 180. A zero
        // baseSizes[0] makes the int cast give 0 or Integer.MAX_VALUE.
        return (int) (radius / (float) baseSizes[0] * targetSizes[0]);
    }

    public void initInterpolators() {
        xInterpolator = yInterpolator = scaleInterpolator = rotationInterpolator = alphaInterpolator = new LinearInterpolator();
    }

    public void resetDuration() {
        // Either bound at 0 replaces both, so {0, 5000} becomes 10000 to 18000.
        if (minDuration == 0 || maxDuration == 0) {
            minDuration = 10000;
            maxDuration = 18000;
        }
    }

    public void computeRadius() {
        // One twelfth of the shorter side, so a 1080 x 1920 view gives 90.
        radius = (int) (Math.min(viewWidth, viewHeight) / 12.0f);
    }

    /** Falls from above the view to below it. */
    public void computePositions() {
        // x never changes, so the flight is vertical; with height 1920 and item height 180, startY
        // is 1140 and endY is -1140.
        startX = endX = factorX * spreadX;
        startY = spreadY + getItemHeight();
        endY = -startY;
    }

    public void initStartValues() {
    }

    public void resetValues() {
    }

    public void randomizeRotation() {
    }

    public void resetAlpha() {
    }

    public void resetScale() {
    }

    public void clearState() {
    }

    public boolean isLooping() {
        return false;
    }

    /** Asked by the effect engine. */
    public boolean isExpanding() {
        return false;
    }

    public boolean isFinished() {
        return elapsedTime >= totalTime;
    }
}
