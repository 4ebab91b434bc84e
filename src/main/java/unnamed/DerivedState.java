/*
 * Holds a calculation and its comparison policy, both fixed at construction.
 */
package unnamed;

/**
 * Compose's derived state: calculation gives the value and policy compares results.
 */
public final class DerivedState {
    public final Object calculation;
    public final SharedMarker policy;

    public DerivedState(Object calculation, SharedMarker policy) {
        this.calculation = calculation;
        this.policy = policy;
    }
}
