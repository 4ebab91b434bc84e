package unnamed;

/**
 * Compose's Brush.
 */
public interface PaintBrush {
}
