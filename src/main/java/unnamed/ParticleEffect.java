/*
 * Holds a particle effect's settings on top of ConfigSource's. One constructor sets a single
 * particleCount; the other sets per-image counts and move modes and leaves particleCount at 0.
 */
package unnamed;

/**
 * Falling or floating particles. One image uses particleCount particles; several images have a
 * count and a move mode each (resourceNums, resourceMoves) and an optional draw order.
 */
public final class ParticleEffect extends ConfigSource {
    public int blendFunc;
    public int particleCount;
    public int[] resourceNums;
    public int[] resourceMoves;
    public int[] drawOrderTypes;
    /** The particleConfig JSON array as text, "" when there is none. */
    public String particleConfig = "";

    /**
     * Leaves particleCount at 0 and all three arrays null.
     */
    public ParticleEffect(String name) {
        super(name);
    }

    public ParticleEffect(int iconRes, int titleRes, int[] resourceIds, String name, int particleCount) {
        super(iconRes, titleRes, name, resourceIds);
        this.particleCount = particleCount;
    }

    public ParticleEffect(int iconRes, int titleRes, int[] resourceIds, String name, int[] resourceNums, int[] resourceMoves) {
        super(iconRes, titleRes, name, resourceIds);
        this.resourceNums = resourceNums;
        this.resourceMoves = resourceMoves;
    }
}
