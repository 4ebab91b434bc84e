/*
 * kind is fixed at construction and is the only state.
 */
package unnamed;

/** A merged lambda; kind tells which body it is. */
public final class ValueLambda {
    public final int kind;

    public ValueLambda(int kind) {
        this.kind = kind;
    }
}
