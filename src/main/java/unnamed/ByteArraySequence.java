/*
 * Wraps a byte array as a ByteSequence whose view always starts at index 0 and covers the whole
 * array, giving indexed reads, copying and iteration over it. Equality first rules out size
 * mismatches, then compares cached hashes when both are known, and only then compares bytes one by
 * one.
 */
package unnamed;

import java.util.Iterator;

public class ByteArraySequence extends ByteSequence {
    public final byte[] bytes;

    public ByteArraySequence(byte[] bytes) {
        hash = 0;
        // getClass() dereferences bytes, so a null array throws NullPointerException here before
        // the field is set.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public void copyTo(int length, byte[] target) {
        System.arraycopy(this.bytes, 0, target, 0, length);
    }

    @Override
    public final Iterator iterator() {
        return new ByteSequenceIterator(this);
    }

    public int getOffset() {
        return 0;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence) || size() != ((ByteSequence) other).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (!(other instanceof ByteArraySequence)) {
            // A non-array sequence of equal size decides equality through its own equals.
            return other.equals(this);
        }
        ByteArraySequence byteArray = (ByteArraySequence) other;
        int thisHash = this.hash;
        int otherHash = byteArray.hash;
        // A zero hash is not compared, so this shortcut applies only when both hashes are nonzero
        // and differ.
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        int length = size();
        if (length <= byteArray.size()) {
            if (length > byteArray.size()) {
                throw new IllegalArgumentException("Ran off end of other: 0, " + length + ", " + byteArray.size());
            }
            byte[] otherBytes = byteArray.bytes;
            int endIndex = getOffset() + length;
            int start = getOffset();
            int otherIndex = byteArray.getOffset();
            // Walks both arrays from their offsets and returns false at the first differing byte.
            for (int index = start; index < endIndex; index++) {
                if (this.bytes[index] != otherBytes[otherIndex]) {
                    return false;
                }
                otherIndex++;
            }
            return true;
        }
        RangeChecks.checkLength(length, size());
        return false;
    }

    @Override
    public byte getByte(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
