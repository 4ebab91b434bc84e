/*
 * Holds one coroutine scope handle, fixed at construction.
 */
package unnamed;

public final class ScopeHolder {
    public final CoroutineScopeHandle scope;

    public ScopeHolder(CoroutineScopeHandle scope) {
        this.scope = scope;
    }
}
