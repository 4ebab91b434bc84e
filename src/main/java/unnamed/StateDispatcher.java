package unnamed;

public final class StateDispatcher {
    public LifecycleState currentState;
    public LifecycleObserverHolder observer;

    public final void dispatchEvent(LifecycleProvider lifecycleProvider, LifecycleEvent lifecycleEvent) {
        LifecycleState targetState = lifecycleEvent.getTargetState();
        LifecycleState lifecycleState = this.currentState;
        lifecycleState.getClass();
        // While the observer runs, the state is the lower of the current and target states, and it
        // becomes the target only afterwards. For example, RESUMED with a CREATED event is CREATED
        // throughout. A rising event keeps the old state during the callback.
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.currentState = lifecycleState;
        this.observer.onStateChanged(lifecycleProvider, lifecycleEvent);
        this.currentState = targetState;
    }
}
