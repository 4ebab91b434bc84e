/*
 * state is volatile, so other threads see each setState at once.
 */
package unnamed;

/**
 * Keeps the state a running operation has reached.
 */
public final class ProgressTracker {
    public volatile int state;

    public final void setState(int state) {
        this.state = state;
    }
}
