/*
 * Checks StateDispatcher.dispatchEvent. While the observer runs, it sees the lower of the current
 * state and the event's target state. The target becomes currentState only after the observer
 * returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StateDispatcherTest {

    /** While the observer runs the state is the lower of the old and the target state; then the target. */
    @Test
    public void observerSeesTheLowerStateUntilItReturns() {
        StateDispatcher dispatcher = new StateDispatcher();
        List<Lifecycle.State> seen = new ArrayList<>();
        // Records currentState at the moment the observer is called.
        dispatcher.observer = (owner, event) -> seen.add(dispatcher.currentState);
        LifecycleProvider owner = () -> null;

        dispatcher.currentState = Lifecycle.State.RESUMED;
        dispatcher.dispatchEvent(owner, Lifecycle.Event.ON_STOP);
        // RESUMED with ON_STOP: the target CREATED is already the lower state, so the observer and
        // the final state both see CREATED.
        assertEquals(Lifecycle.State.CREATED, seen.get(0));
        assertEquals(Lifecycle.State.CREATED, dispatcher.currentState);

        dispatcher.dispatchEvent(owner, Lifecycle.Event.ON_START);
        // CREATED with ON_START: the target STARTED is higher, so the observer still sees CREATED,
        // and STARTED is set only afterwards.
        assertEquals(Lifecycle.State.CREATED, seen.get(1));
        assertEquals(Lifecycle.State.STARTED, dispatcher.currentState);
    }
}
