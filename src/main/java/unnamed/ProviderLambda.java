/*
 * Pairs a StateHandle with an int kind, both fixed once constructed.
 */
package unnamed;

public final class ProviderLambda {
    public final StateHandle state;
    public final int kind;

    public ProviderLambda(StateHandle state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
