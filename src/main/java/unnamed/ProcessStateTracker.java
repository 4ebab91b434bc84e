/*
 * Keeps a LifecycleRegistry that has this object as owner and returns it from getLifecycle, along
 * with counts of resumed and started activities and the two sent flags.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The app process's lifecycle, from the counts of started and resumed activities; pause and stop
 * are sent a little after the last activity goes.
 */
public final class ProcessStateTracker implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int resumedCount;
    public int startedCount;
    /**
     * Both flags start true, before any activity has been counted.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
