/*
 * create is shorthand for createExtended with mode 0 and no durations, so a subclass implements
 * only the extended form.
 */
package unnamed;

/**
 * Makes the particles of a particle effect: view size {width, height}, the image's {width} and
 * {height}, and for createExtended the move mode and the durations {min, max}.
 */
public abstract class FeedbackParser {

    public ParticleBase create(int[] viewSize, int[] baseSizes, int[] targetSizes) {
        return createExtended(viewSize, baseSizes, targetSizes, 0, null);
    }

    public abstract ParticleBase createExtended(int[] viewSize, int[] baseSizes, int[] targetSizes, int mode, int[] durations);
}
