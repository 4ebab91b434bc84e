/*
 * A callback invoked with the int state a sheet has moved to.
 */
package unnamed;

/**
 * Told when a sheet moves to a new state.
 */
public interface StateListener {
    void onStateChanged(int newState);
}
