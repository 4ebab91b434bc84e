/*
 * Keeps the registered app-change callbacks in one raw list, and getCallbacks returns that same
 * list rather than a copy.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Watches apps being installed, changed and removed, for the callbacks registered with it.
 */
public final class AppChangeMonitor {
    private final ArrayList callbacks = new ArrayList();

    public Iterable getCallbacks() {
        return callbacks;
    }
}
