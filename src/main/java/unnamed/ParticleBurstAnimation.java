/*
 * Configures a ParticleBase particle for two behaviors selected by mode by overriding its hooks.
 * In mode 0 the particle bursts from a start point derived from the view size to a random end
 * point, spinning up to five full turns. In mode 1 the particle sits at one computed position, and
 * the motion comes from a swing value driven by a two-segment blend interpolator. The alpha, scale
 * and drift resets apply to every mode.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

public final class ParticleBurstAnimation extends ParticleBase{

    /**
     * Created in initInterpolators and read by updateProgress in mode 1, so initInterpolators must
     * run before progress updates in that mode.
     */
    public ChainedInterpolator blendInterpolator;

    public ParticleBurstAnimation(int[] viewSize, int[] baseSizes, int[] targetSizes, int mode, int[] durations, boolean scatter) {
        super(viewSize, baseSizes, targetSizes, mode, durations, scatter);
    }

    @Override
    public void initInterpolators() {
        this.xInterpolator = new LinearInterpolator();
        this.yInterpolator = new LinearInterpolator();
        this.scaleInterpolator = new LinearInterpolator();
        this.rotationInterpolator = new LinearInterpolator();
        this.alphaInterpolator = new CubicBezierInterpolator(0.125f);
        ChainedInterpolator blendInterpolator = new ChainedInterpolator(0.0f, 1.0f, 0.0f);
        this.blendInterpolator = blendInterpolator;
        blendInterpolator.setSegment(new DecelerateInterpolator(), 0);
        this.blendInterpolator.setSegment(new AccelerateDecelerateInterpolator(), 1);
    }

    @Override
    public void initStartValues() {
        if(mode == 1) {
            this.endShiftX = 0.0f;
            this.startShiftX = 0.0f;
            // The start and end Y shifts are both the negated Y offset, so the shift stays fixed
            // for the whole animation.
            this.startShiftY = this.endShiftY = -computeOffsetY(getItemHeight());
            this.shiftScale = 1.0f;
        }
    }

    @Override
    public void resetDuration() {
        // Fall back to default durations when none were set
        // Default durations are applied only when either bound is zero. Mode 0 gets a 10000 to
        // 18000 range, mode 1 a fixed 10000, and other modes are left unchanged.
        if (mode != 0) {
            if (mode == 1 && (maxDuration == 0 || minDuration == 0)) {
                minDuration = 10000;
                maxDuration = 10000;
            }
        } else if (maxDuration == 0 || minDuration == 0) {
            minDuration = 10000;
            maxDuration = 18000;
        }
    }

    @Override
    public void updateProgress() {
        if (mode != 0) {
            if (mode == 1) {
                // Swing is the blend curve scaled by 10, so a curve value of 0.5 gives 5; mode 1
                // skips the base update entirely.
                swing = this.blendInterpolator.getInterpolation(progress) * 10.0f;
                return;
            }
            return;
        }
        super.updateProgress();
    }

    @Override
    public void resetValues() {
        driftX = 0.0f;
        driftY = 0.0f;
        driftScale = 1.0f;
    }

    @Override
    public void randomizeRotation() {
        if (mode == 0) {
            startRotation = 0.0f;
            // Gives up to five full turns: a random float of 0.5 yields 900 degrees.
            endRotation = ParticleBase.RANDOM.nextFloat() * 360.0f * 5.0f;
        }
    }

    @Override
    public void resetAlpha() {
        alpha = 1.0f;
    }

    @Override
    public void resetScale() {
        scale = 1.0f;
    }

    @Override
    public void computeRadius() {
        if (mode != 0) {
            if (mode != 1) {
                return;
            }
            float[] ratios = this.radiusRatios;
            if (ratios != null) {
                // Mode 1 takes the second ratio, or else three eighths of the shorter side; a 1080
                // by 1920 view gives 405.
                radius = (int) (Math.min(viewWidth, viewHeight) * ratios[1]);
            } else {
                radius = (int) (Math.min(viewWidth, viewHeight) * 3.0f / 8.0f);
            }
        } else {
            float[] ratios = this.radiusRatios;
            if (ratios != null) {
                // Mode 0 takes the first ratio, or else one twelfth of the shorter side, which is
                // 90 for a 1080-wide view.
                radius = (int) (Math.min(viewWidth, viewHeight) * ratios[0]);
            } else {
                radius = (int) (Math.min(viewWidth, viewHeight) / 12.0f);
            }
        }
    }

    @Override
    public void computePositions() {
        if (mode != 0) {
            if (mode != 1) {
                return;
            }
            float spreadX = this.spreadX;
            if (this.scatter) {
                // With scatter on, the spread is scaled by the factors; start equals end, so the
                // particle does not travel.
                this.startX = computeOffsetX(getItemWidth()) + spreadX * this.factorX;
                this.endX = computeOffsetX(getItemWidth()) + this.spreadX * this.factorX;
                this.startY = computeOffsetY(getItemHeight()) + spreadY * factorY;
                this.endY = computeOffsetY(getItemHeight()) + spreadY * factorY;
                return;
            }
            this.startX = this.endX = computeOffsetX(getItemWidth()) + -spreadX;
            float negativeSpreadY = -spreadY;
            this.startY = this.endY = computeOffsetY(getItemHeight()) + negativeSpreadY;
            return;
        }
        float size;
        if (this.radiusRatios != null) {
            // Mode 0 sizes its start area the same way mode 1 sizes its radius.
            size = Math.min(viewWidth, viewHeight) * this.radiusRatios[1];
        } else {
            size = Math.min(viewWidth, viewHeight) * 3.0f / 8.0f;
        }
        // Scales by the ratio of the first target size to the first base size; a size of 405 with
        // base 100 and target 50 gives 202.5.
        float scaledSize = size / baseSizes[0] * targetSizes[0];
        if (this.scatter) {
            float offsetX = this.factorX * this.spreadX;
            this.startX = computeOffsetX((int) size) + offsetX;
            float offsetY = this.factorY * spreadY;
            // The Y offset is multiplied by 1.6, that is 2 times 0.8, before the spread term is
            // added.
            this.startY = computeOffsetY((int) scaledSize) * 2.0f * 0.8f + offsetY;
        } else {
            float offsetX = -this.spreadX;
            this.startX = computeOffsetX((int) size) + offsetX;
            float offsetY = -spreadY;
            this.startY = computeOffsetY((int) scaledSize) * 2.0f * 0.8f + offsetY;
        }
        Random random = ParticleBase.RANDOM;
        // A coin flip picks which axis ends at 1.1 times its spread. The other axis gets a random
        // offset from RandomRangeUtils, passed three quarters of its spread.
        boolean horizontal = random.nextBoolean();
        float spreadX = this.spreadX;
        if (horizontal) {
            this.endX = spreadX * 1.1f;
            float minY = spreadY * 3.0f / 4.0f;
            this.endY = RandomRangeUtils.scaledOffset(random.nextFloat(), spreadY, 4.0f, minY);
            return;
        }
        this.endX = RandomRangeUtils.scaledOffset(random.nextFloat(), this.spreadX, 4.0f, spreadX * 3.0f / 4.0f);
        this.endY = spreadY * 1.1f;
    }

    @Override
    public void clearState() {
    }

    @Override
    public boolean isLooping() {
        return true;
    }

    @Override
    public boolean isExpanding() {
        return mode == 1;
    }

    @Override
    public boolean isFinished() {
        // Elapsed time equal to total time already counts as finished.
        if (elapsedTime < totalTime) {
            return false;
        }
        return true;
    }
}
