/*
 * Adapts an ArrayMap's keys (kind 0) or an ArraySet's values (kind 1) to IndexIterator by index,
 * passing the collection's size at construction to the superclass. removeAt changes the backing
 * collection directly, so no other code should change it during iteration.
 */
package unnamed;

public final class IndexedAccessor extends IndexIterator {

    public final int kind;
    public final Object source;

    public IndexedAccessor(androidx.collection.ArraySet store) {
        super(store.size());
        this.kind = 1;
        this.source = store;
    }

    @Override
    public final Object elementAt(int i) {
        // Any kind other than 0 is treated as an ArraySet.
        switch (this.kind) {
            case 0:
                return ((androidx.collection.ArrayMap) this.source).keyAt(i);
            default:
                return ((androidx.collection.ArraySet) this.source).valueAt(i);
        }
    }

    @Override
    public final void removeAt(int i) {
        switch (this.kind) {
            case 0:
                ((androidx.collection.ArrayMap) this.source).removeAt(i);
                break;
            default:
                ((androidx.collection.ArraySet) this.source).removeAt(i);
                break;
        }
    }

    public IndexedAccessor(androidx.collection.ArrayMap map) {
        super(map.size());
        this.kind = 0;
        this.source = map;
    }
}
