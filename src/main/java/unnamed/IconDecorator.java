package unnamed;

/**
 * Decorates the icons of the current theme.
 */
public interface IconDecorator {
}
