package unnamed;

/**
 * Kotlin's ReflectionFactory.
 */
public final class ReflectionMarker {
}
