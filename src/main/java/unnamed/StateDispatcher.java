/*
 * Forwards one lifecycle event to a single observer while tracking currentState. During the
 * callback, currentState holds the lower of the old state and the event's target state. Afterwards
 * it becomes the target state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class StateDispatcher {
    public Lifecycle.State currentState;
    public LifecycleEventObserver observer;

    public final void dispatchEvent(LifecycleProvider lifecycleProvider, Lifecycle.Event lifecycleEvent) {
        Lifecycle.State targetState = lifecycleEvent.getTargetState();
        Lifecycle.State lifecycleState = this.currentState;
        lifecycleState.getClass();
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.currentState = lifecycleState;
        this.observer.onStateChanged(lifecycleProvider, lifecycleEvent);
        this.currentState = targetState;
    }
}
