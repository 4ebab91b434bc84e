/*
 * Presents an ArrayMap's entries as a set view. clear, remove and size act directly on the map,
 * contains checks an entry's value against the stored one, and add always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends BaseMutableSet {
    public final androidx.collection.ArrayMap map;

    public MapEntrySet(androidx.collection.ArrayMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object value = this.map.get(entry.getKey());
            // A non-null stored value is compared with equals. When the stored value is null,
            // containsKey tells a missing key apart from a key mapped to null.
            if (value != null) {
                return value.equals(entry.getValue());
            }
            if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Removes the mapping only if the key is currently mapped to that exact value.
        return this.map.remove(entry.getKey(), entry.getValue());
    }

    @Override
    public final int getSize() {
        // The size is read straight from the map.
        return this.map.size();
    }
}
