/*
 * Walks an ArrayMap by index, yielding key and value pairs and removing by index.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.AbstractMap;

/**
 * Iterates an ArrayMap's entries by index.
 */
public final class EntryIterator extends IndexIterator {
    public final ArrayMap map;

    public EntryIterator(ArrayMap map) {
        // The base iterator gets the map's size at creation.
        super(map.size());
        this.map = map;
    }

    @Override
    public final Object elementAt(int index) {
        // Returns a new SimpleEntry each call; its setValue changes only that entry, not the map.
        return new AbstractMap.SimpleEntry(this.map.keyAt(index), this.map.valueAt(index));
    }

    @Override
    public final void removeAt(int index) {
        this.map.removeAt(index);
    }
}
