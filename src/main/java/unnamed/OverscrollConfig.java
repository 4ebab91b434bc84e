package unnamed;

/**
 * Compose's OverscrollConfiguration.
 */
public final class OverscrollConfig {
}
