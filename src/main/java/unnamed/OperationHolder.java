/*
 * Mutable holder for one fragment effects operation, null at first.
 */
package unnamed;

/**
 * A fragment operation that a transition effect runs for.
 */
public final class OperationHolder {
    public androidx.fragment.app.EffectsOperation operation;
}
