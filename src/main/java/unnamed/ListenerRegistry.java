/*
 * Callers synchronize on lock around reading or changing listeners, since ArrayList itself is not
 * thread-safe.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Listeners told of each event while the registry's lock is held.
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
