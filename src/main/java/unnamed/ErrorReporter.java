package unnamed;

/**
 * Compose's StateObjectImpl: the base of a state object whose values live in snapshot records.
 */
public abstract class ErrorReporter {
}
