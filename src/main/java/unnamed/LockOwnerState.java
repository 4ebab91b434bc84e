/*
 * A mutex owner slot, changed atomically through a field updater on the volatile owner field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A mutex's owner: NO_OWNER while it is unlocked, null when it is held by no one in particular.
 */
public class LockOwnerState {
    public static final Object NO_OWNER = new Object();
    public static final AtomicReferenceFieldUpdater OWNER = AtomicReferenceFieldUpdater.newUpdater(LockOwnerState.class, Object.class, "owner");

    public volatile Object owner = NO_OWNER;

    /**
     * Unlock sets NO_OWNER unconditionally, without checking who held the lock.
     */
    public void unlock() {
        OWNER.set(this, NO_OWNER);
    }
}
