/*
 * Adapts a ReleaseAction to Invokable: invoke hands the cause straight to the action and returns
 * whatever the action returns.
 */
package unnamed;

/**
 * Passes a cancellation on to the handler it wraps (kind 0: a ReleaseAction).
 */
public final class HandlerAdapter implements Invokable {
    public final int kind;
    public final ReleaseAction action;

    public HandlerAdapter(int kind, ReleaseAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object cause) {
        return this.action.invoke(cause);
    }
}
