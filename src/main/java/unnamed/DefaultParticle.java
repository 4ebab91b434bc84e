/*
 * A ParticleBase subclass that adds nothing; all six arguments go unchanged to the base
 * constructor.
 */
package unnamed;

/**
 * A particle with the base behaviour, for move types without one of their own.
 */
public final class DefaultParticle extends ParticleBase {

    public DefaultParticle(int[] viewSize, int[] baseSizes, int[] targetSizes, int mode, int[] durations, boolean scatter) {
        super(viewSize, baseSizes, targetSizes, mode, durations, scatter);
    }
}
