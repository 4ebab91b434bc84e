/*
 * The volatile field makes a state set on one thread visible to readers on other threads.
 */
package unnamed;

/**
 * Keeps the state a piece of work has reached.
 */
public final class StatusTracker {
    public volatile int state;

    public final void setState(int state) {
        this.state = state;
    }
}
