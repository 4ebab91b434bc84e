package unnamed;

/**
 * Compose's DrawStyle.
 */
public class DrawStyle {
}
