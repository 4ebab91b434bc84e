/*
 * Parallel arrays of int tags and their values, with only the first count slots in use. storeField
 * appends one pair when the set is mutable and grows both arrays through ensureCapacity
 * beforehand. equals and hashCode look only at the used slots, tags first and then values. EMPTY
 * is a shared empty instance that cannot take fields.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * When false, storeField appends nothing and calls ErrorHelper.unsupportedOperation instead.
     */
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int capacity) {
        int[] currentTags = this.tags;
        if (capacity > currentTags.length) {
            int size = this.count;
            // Growth is 1.5 times the current count when that covers the request, with a floor of
            // 8; e.g. count 10 needing 11 grows to 15, while count 0 needing 1 gets 8.
            int grown = (size / 2) + size;
            if (grown >= capacity) {
                capacity = grown;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            // Both arrays are grown to the same length so that tags and values stay aligned by
            // index.
            this.tags = Arrays.copyOf(currentTags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    public final void storeField(int tag, Object value) {
        if (this.mutable) {
            // Room for one more pair is ensured before writing at index count.
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int index = this.count;
            currentTags[index] = tag;
            this.values[index] = value;
            this.count = index + 1;
            return;
        }
        ErrorHelper.unsupportedOperation();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet other = (UnknownFieldSet) obj;
        int size = this.count;
        // Sets with different counts are unequal at once; slots beyond count are ignored, so equal
        // contents in arrays of different lengths compare equal.
        if (size == other.count) {
            int[] ownTags = this.tags;
            int[] otherTags = other.tags;
            for (int index = 0; index < size; index++) {
                if (ownTags[index] != otherTags[index]) {
                    return false;
                }
            }
            Object[] ownValues = this.values;
            Object[] otherValues = other.values;
            int valueCount = this.count;
            for (int index = 0; index < valueCount; index++) {
                // Values are compared with equals, so a null value stored in this set makes this
                // call throw NullPointerException.
                if (!ownValues[index].equals(otherValues[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = this.count;
        // The result is ((527 + count) × 31 + tagsHash) × 31 + valuesHash, each part a 17-seeded
        // rolling ×31 sum; e.g. one tag 5 gives tagsHash 17 × 31 + 5 = 532.
        int base = (527 + size) * 31;
        int[] currentTags = this.tags;
        int valuesHash = 17;
        int index = 0;
        int tagsHash = 17;
        for (int tagIndex = 0; tagIndex < size; tagIndex++) {
            tagsHash = tagsHash * 31 + currentTags[tagIndex];
        }
        int combined = (base + tagsHash) * 31;
        Object[] currentValues = this.values;
        int valueCount = this.count;
        for (; index < valueCount; index++) {
            valuesHash = valuesHash * 31 + currentValues[index].hashCode();
        }
        return combined + valuesHash;
    }
}
