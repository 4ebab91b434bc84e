/*
 * A base iterator over a store read by index. Subclasses supply elementAt and removeAt, and this
 * class keeps the cursor, the size, which shrinks on each remove, and whether a remove is allowed.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates a store by index, from 0 up to the size it had when the iterator was made. remove takes
 * out the element last returned, once per next.
 */
public abstract class IndexIterator implements Iterator {
    /**
     * Set at construction and lowered only by remove, so elements the store gains afterwards are
     * never visited.
     */
    private int size;
    private int index;
    private boolean canRemove;

    public IndexIterator(int size) {
        this.size = size;
    }

    public abstract Object elementAt(int index);

    public abstract void removeAt(int index);

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            IllegalStateHelper.throwNoSuchElement();
        }
        Object element = elementAt(this.index);
        this.index++;
        this.canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        // Stepping the index back makes the element that shifted into the removed slot come next.
        // For example, with size 3, two next calls leave index at 2; remove then deletes index 1,
        // leaving index 1 and size 2.
        removeAt(--this.index);
        this.size--;
        // Clearing the flag makes a second remove without a next between them throw.
        this.canRemove = false;
    }
}
