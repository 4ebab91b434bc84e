/*
 * A row with a fixed long key and a checked flag that starts false.
 */
package unnamed;

public final class ListEntry {
    public final long key;
    public boolean checked;

    public ListEntry(long key) {
        this.key = key;
    }
}
