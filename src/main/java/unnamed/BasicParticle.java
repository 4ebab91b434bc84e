/*
 * Both constructors only forward to ParticleBase. The short form fixes mode 0, no durations, and
 * scatter on.
 */
package unnamed;

/**
 * The plain particle: scattered, falling through the view, fading out.
 */
public final class BasicParticle extends ParticleBase {

    public BasicParticle(int[] viewSize, int[] baseSizes, int[] targetSizes, int kind) {
        super(viewSize, baseSizes, targetSizes, 0, null, true);
    }

    public BasicParticle(int[] viewSize, int[] baseSizes, int[] targetSizes, int mode, int[] durations, boolean scatter, int kind) {
        super(viewSize, baseSizes, targetSizes, mode, durations, scatter);
    }
}
