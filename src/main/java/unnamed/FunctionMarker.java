package unnamed;

/**
 * Kotlin's Function marker interface.
 */
public interface FunctionMarker {
}
