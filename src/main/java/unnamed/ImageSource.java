package unnamed;

/**
 * Compose's ImageBitmap.
 */
public interface ImageSource {
}
