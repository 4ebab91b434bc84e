/*
 * Pairs an AtomicReference that starts empty with its own SyncLock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {

    public final AtomicReference reference = new AtomicReference<>(null);
    public final SyncLock lock = new SyncLock();
}
