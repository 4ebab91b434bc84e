package unnamed;

/**
 * Compose's Arrangement.Vertical.
 */
public interface ArrangementHandle {
}
