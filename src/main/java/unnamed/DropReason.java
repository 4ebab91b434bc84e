/*
 * Lists the drop reasons; each number is the value EventStore writes to the reason column.
 */
package unnamed;

/** Why events were dropped before upload; number is the value stored in log_event_dropped. */
public enum DropReason {
    MESSAGE_TOO_OLD(1);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }
}
