/*
 * Immutable: both parts are fixed at construction, and either may be null, as the constructor
 * checks nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A semantics action: value gives the current state and action is run to act on it. */
public final class ActionPair {
    public final Function0 value;
    public final CompletionListener action;

    public ActionPair(Function0 value, CompletionListener action) {
        this.value = value;
        this.action = action;
    }
}
