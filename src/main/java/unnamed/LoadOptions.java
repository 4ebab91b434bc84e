package unnamed;

/**
 * Glide's Options of a load.
 */
public final class LoadOptions {
}
