package unnamed;

/**
 * A style in the widget style list.
 */
public final class StyleItem {
}
