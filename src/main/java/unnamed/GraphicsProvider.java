package unnamed;

/**
 * Compose's GraphicsContext.
 */
public interface GraphicsProvider {
}
