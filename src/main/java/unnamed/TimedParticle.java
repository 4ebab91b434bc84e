/*
 * Particle whose duration bounds come from rangeStart and rangeEnd; resetDuration copies them into
 * the base class's minDuration and maxDuration.
 */
package unnamed;

/**
 * A particle whose flight lasts between rangeStart and rangeEnd ms.
 */
public final class TimedParticle extends ParticleBase {
    public long rangeStart;
    public long rangeEnd;

    public TimedParticle(int[] viewSize, int[] baseSizes, int[] targetSizes, int mode, int[] durations, boolean scatter) {
        super(viewSize, baseSizes, targetSizes, mode, durations, scatter);
    }

    @Override
    public void resetDuration() {
        // The casts to int truncate ranges above Integer.MAX_VALUE ms.
        minDuration = (int) rangeStart;
        maxDuration = (int) rangeEnd;
    }
}
