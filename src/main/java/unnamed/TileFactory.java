package unnamed;

public final class TileFactory extends FeedbackParser {

    public final int variant;

    public TileFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public ParticleBase create(int[] firstArray, int[] secondArray, int[] thirdArray) {
        // Only variant 0 is handled here; every other variant falls back to the base create.
        switch (this.variant) {
            case 0:
                return new BasicParticle(firstArray, secondArray, thirdArray, 0);
            default:
                return super.create(firstArray, secondArray, thirdArray);
        }
    }

    @Override
    public final ParticleBase createExtended(int[] firstArray, int[] secondArray, int[] thirdArray, int count, int[] extraArray) {
        switch (this.variant) {
            case 0:
                return new BasicParticle(firstArray, secondArray, thirdArray, count, extraArray, true, 0);
            case 1:
                return new ParticleBurstAnimation(firstArray, secondArray, thirdArray, count, extraArray, true);
            case 2:
                // Variant 2 is the only one passing false as the final flag.
                TimedParticle timedParticle = new TimedParticle(firstArray, secondArray, thirdArray, count, extraArray, false);
                // Range is set after construction: 0 to 3600000.
                timedParticle.rangeStart = 0L;
                timedParticle.rangeEnd = 3600000L;
                return timedParticle;
            // Any variant outside 0 to 2 gets DefaultParticle.
            default:
                return new DefaultParticle(firstArray, secondArray, thirdArray, count, extraArray, true);
        }
    }
}
