package unnamed;

/**
 * Compose's Composer.
 */
public interface ComposerApi {
}
