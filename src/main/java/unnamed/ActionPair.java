package unnamed;

/** A semantics action: value gives the current state and action is run to act on it. */
public final class ActionPair {
    public final ObjectProvider value;
    public final CompletionListener action;

    public ActionPair(ObjectProvider value, CompletionListener action) {
        this.value = value;
        this.action = action;
    }
}
