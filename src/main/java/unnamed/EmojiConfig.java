/*
 * Holds the MetadataLoader that the emoji setup uses to fetch its font.
 */
package unnamed;

/**
 * The font-request emoji configuration: which loader fetches the emoji font.
 */
public final class EmojiConfig {
    public final MetadataLoader loader;

    public EmojiConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
