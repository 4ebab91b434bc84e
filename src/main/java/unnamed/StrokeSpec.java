package unnamed;

/**
 * Compose's Stroke.
 */
public final class StrokeSpec extends DrawStyle {
}
