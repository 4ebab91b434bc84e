/*
 * Turns a subclass's bit mask into two fixed flags.
 */
package unnamed;

/**
 * Compose's PathNode. The int is Kotlin's default-argument mask for PathNode(isCurve, isQuad):
 * a set bit keeps that flag at its default false, a clear bit means the subclass passed true.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int defaults) {
        // Mask 3 leaves both flags false; mask 2 sets only isCurve.
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
