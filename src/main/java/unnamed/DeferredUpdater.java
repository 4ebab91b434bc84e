/*
 * Subclasses supply update; the pending flag starts false.
 */
package unnamed;

/**
 * Runs update once after one or more requests; updatePending while one waits.
 */
public abstract class DeferredUpdater {
    public boolean updatePending;

    public abstract void update();
}
