/*
 * A plain holder whose owner is fixed once, when it is built.
 */
package unnamed;

/** Holds the object a posted callback works for. */
public final class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
