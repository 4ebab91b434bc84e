/*
 * Wraps one object in a final field that only the constructor sets.
 */
package unnamed;

/**
 * The object a posted task works on.
 */
public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
