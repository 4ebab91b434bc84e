/*
 * Declares how a snapshot state object gives access to its record chain, merges concurrent changes
 * and exposes its mutation policy.
 */
package unnamed;

/**
 * Compose's SnapshotMutableState: a state object with a chain of records and the policy that
 * compares its values.
 */
public interface PolicyStateObject {
    SnapshotRecord firstRecord();

    void prependRecord(SnapshotRecord value);

    /** Returns the merged record of a concurrent change, or null when the change can't be merged. */
    SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied);

    SharedMarker mutationPolicy();
}
