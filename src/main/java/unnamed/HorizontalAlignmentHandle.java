package unnamed;

/**
 * Compose's Alignment.Horizontal.
 */
public interface HorizontalAlignmentHandle {
}
