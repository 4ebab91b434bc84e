/*
 * Walks indexes 0 to size() minus 1 with one cursor. next() returns each byte boxed as a Byte and
 * throws NoSuchElementException past the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a ByteSequence's bytes in order. */
public final class ByteSequenceIterator implements Iterator {
    public final ByteSequence sequence;
    public int position;

    public ByteSequenceIterator(ByteSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final boolean hasNext() {
        return position < sequence.size();
    }

    @Override
    public final Object next() {
        if (position >= sequence.size()) {
            throw new NoSuchElementException();
        }
        // The post-increment returns the byte at the old position and then advances the cursor.
        return sequence.getByte(position++);
    }
}
