package unnamed;

/**
 * Compose's Snapshot: a view of the state objects that reads and writes go through.
 */
public class SnapshotScope {
}
