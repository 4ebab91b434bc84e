/*
 * A list of values; the copy constructor makes a new ArrayList holding the other table's values,
 * so adding to one table doesn't change the other.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Values by index; a copy starts with the same values.
 */
public final class IndexedTable {
    public final ArrayList values;

    public IndexedTable() {
        this.values = new ArrayList();
    }

    public IndexedTable(IndexedTable other) {
        this.values = new ArrayList(other.values);
    }
}
