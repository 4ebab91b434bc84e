package unnamed;

/**
 * Told when a video view's surface changes.
 */
public interface SurfaceListener {
}
