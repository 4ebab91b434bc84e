package unnamed;

/**
 * Provides one dependency of a component.
 */
public interface DependencyProvider {
}
