package unnamed;

/**
 * Provides one dependency of a component, created once.
 */
public interface ScopedProvider {
}
