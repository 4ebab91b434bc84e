/*
 * Walks a ByteList (mode 0, boxing each byte) or an IndexedCollection (mode 1) by index, from 0 up
 * to a size taken when the iterator is built. Both modes share the same bounds check, and both
 * refuse removal.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator {
    /**
     * Position of the next element; each successful next advances it by one.
     */
    public int index;
    public final int mode;
    /**
     * Fixed at construction, so elements added to or removed from the source later are not
     * reflected in hasNext.
     */
    public final int size;
    public final Object source;

    public ElementIterator(ByteList byteList) {
        this.mode = 0;
        this.source = byteList;
        this.index = 0;
        this.size = byteList.size();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.index < this.size;
            default:
                return this.index < this.size;
        }
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Object source = this.source;
        int size = this.size;
        switch (mode) {
            case 0:
                int byteIndex = this.index;
                // Asking past the end calls throwNoSuchElement instead of reading the source.
                if (byteIndex >= size) {
                    IllegalStateHelper.throwNoSuchElement();
                    return null;
                }
                this.index = byteIndex + 1;
                return Byte.valueOf(((ByteList) source).get(byteIndex));
            default:
                int itemIndex = this.index;
                if (itemIndex >= size) {
                    IllegalStateHelper.throwNoSuchElement();
                    return null;
                }
                this.index = itemIndex + 1;
                return ((IndexedCollection) source).get(itemIndex);
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ElementIterator(IndexedCollection indexedCollection) {
        this.mode = 1;
        this.source = indexedCollection;
        this.index = 0;
        this.size = indexedCollection.size();
    }
}
