/*
 * A SnapshotRecord subclass that holds one mutable int value.
 */
package unnamed;

/**
 * The record of an int state.
 */
public final class IntSnapshotRecord extends SnapshotRecord {
    public int value;

    public IntSnapshotRecord(int value) {
        this.value = value;
    }
}
