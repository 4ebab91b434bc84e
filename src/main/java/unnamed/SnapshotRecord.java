/*
 * A record holding its snapshot id and a link to the next record in its chain. Both fields are
 * mutable.
 */
package unnamed;

/**
 * Compose's StateRecord: one value of a state object, valid from the snapshot snapshotId on.
 */
public class SnapshotRecord {
    public int snapshotId;
    public SnapshotRecord next;
}
