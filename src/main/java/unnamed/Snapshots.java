/*
 * Snapshot helpers that return records unchanged: current, readable and writableRecord hand back
 * the record they are given, and notifyWrite does nothing. currentSnapshot returns the snapshot
 * entered on this thread, or the single global snapshot when none is set. Callers therefore always
 * get a non-null scope.
 */
package unnamed;

/**
 * Compose's snapshot system with only the global snapshot: no nested snapshot is ever taken, so
 * each state keeps one record, read and written in place, and no observer is told of writes.
 */
public final class Snapshots {
    /** The snapshot entered on this thread; none is entered here. */
    public static final ThreadLocal<SnapshotScope> currentLocal = new ThreadLocal<>();
    /**
     * A shared monitor for callers that update state records; nothing in this class locks it.
     */
    public static final Object lock = new Object();
    public static final SnapshotScope global = new SnapshotScope();

    public static SnapshotRecord current(SnapshotRecord record) {
        return record;
    }

    public static SnapshotRecord readable(SnapshotRecord record, PolicyStateObject state) {
        return current(record);
    }

    public static SnapshotScope currentSnapshot() {
        SnapshotScope snapshot = currentLocal.get();
        return snapshot != null ? snapshot : global;
    }

    public static SnapshotRecord writableRecord(SnapshotRecord record, PolicyStateObject state, SnapshotScope snapshot,
            SnapshotRecord current) {
        return current;
    }

    public static void notifyWrite(SnapshotScope snapshot, PolicyStateObject state) {
    }
}
