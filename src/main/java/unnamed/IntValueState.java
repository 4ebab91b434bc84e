/*
 * Keeps an int as snapshot state. Reads go through Snapshots.readable on a chain of
 * IntSnapshotRecord versions starting at record. A write first compares against the current
 * record, then takes a writable record under Snapshots.lock and notifies after the lock is
 * released. Conflicting writes merge only when both sides hold the same int. Parcelling writes
 * just the int that is current at the time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueState extends ErrorReporter implements Parcelable, ValueHolder, PolicyStateObject {
    public static final Parcelable.Creator<IntValueState> CREATOR = new ParcelableCreator(22);
    public IntSnapshotRecord record;

    public IntValueState(int value) {
        IntSnapshotRecord initial = new IntSnapshotRecord(value);
        // If Snapshots.currentLocal holds a value when the state is built, a second record with
        // the same int and snapshot id 1 is linked after the head.
        if (Snapshots.currentLocal.get() != null) {
            IntSnapshotRecord nextRecord = new IntSnapshotRecord(value);
            nextRecord.snapshotId = 1;
            initial.next = nextRecord;
        }
        this.record = initial;
    }

    @Override
    public final SnapshotRecord firstRecord() {
        return this.record;
    }

    @Override
    public final SharedMarker mutationPolicy() {
        return SharedMarker.structuralPolicy;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Two writes merge only if they store the same int, e.g. both 5, keeping current;
        // different ints give null, so no merged record is produced.
        if (((IntSnapshotRecord) current).value == ((IntSnapshotRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependRecord(SnapshotRecord value) {
        // The given record becomes the new head of the chain and must be an IntSnapshotRecord, or
        // the cast throws.
        this.record = (IntSnapshotRecord) value;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(readValue());
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and only its intValue is kept, so a Double 2.9 is stored as 2.
        writeValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntSnapshotRecord) Snapshots.current(this.record)).value + ")@" + hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int readValue() {
        return ((IntSnapshotRecord) Snapshots.readable(this.record, this)).value;
    }

    public final void writeValue(int value) {
        SnapshotScope snapshot;
        IntSnapshotRecord current = (IntSnapshotRecord) Snapshots.current(this.record);
        // Writing the value already current does nothing, so setting 3 over 3 creates no record
        // and sends no notification.
        if (current.value != value) {
            IntSnapshotRecord head = this.record;
            // The snapshot is fetched and its writable record obtained under the same lock so both
            // refer to one snapshot; the notification is sent only after the lock is released.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((IntSnapshotRecord) Snapshots.writableRecord(head, this, snapshot, current)).value = value;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the int is written; the record chain and its snapshot ids are not parcelled.
        parcel.writeInt(readValue());
    }
}
