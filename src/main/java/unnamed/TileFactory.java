/*
 * Chooses which particle class to build from a variant fixed at construction. Only variant 0
 * overrides the basic create; the extended create has its own class for variants 0, 1 and 2 and a
 * default class for any other value.
 */
package unnamed;

public final class TileFactory extends FeedbackParser {

    public final int variant;

    public TileFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public ParticleBase create(int[] viewSize, int[] baseSizes, int[] targetSizes) {
        switch (this.variant) {
            case 0:
                return new BasicParticle(viewSize, baseSizes, targetSizes, 0);
            default:
                // Variants other than 0 use the inherited create.
                return super.create(viewSize, baseSizes, targetSizes);
        }
    }

    @Override
    public final ParticleBase createExtended(int[] viewSize, int[] baseSizes, int[] targetSizes, int mode, int[] durations) {
        switch (this.variant) {
            case 0:
                // Variant 0 builds BasicParticle with flag true and a trailing 0.
                return new BasicParticle(viewSize, baseSizes, targetSizes, mode, durations, true, 0);
            case 1:
                return new ParticleBurstAnimation(viewSize, baseSizes, targetSizes, mode, durations, true);
            case 2:
                // Only this variant passes false for the last flag.
                TimedParticle timedParticle = new TimedParticle(viewSize, baseSizes, targetSizes, mode, durations, false);
                // The range is set after construction, from 0 to 3600000.
                timedParticle.rangeStart = 0L;
                timedParticle.rangeEnd = 3600000L;
                return timedParticle;
            default:
                return new DefaultParticle(viewSize, baseSizes, targetSizes, mode, durations, true);
        }
    }
}
