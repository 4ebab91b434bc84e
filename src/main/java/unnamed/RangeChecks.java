/*
 * checkLength always throws an IllegalArgumentException naming both numbers; it tests nothing
 * itself.
 */
package unnamed;

public final class RangeChecks {

    /** A compared length beyond the sequence's size. */
    public static void checkLength(int length, int size) {
        throw new IllegalArgumentException("Length too large: " + length + ", " + size);
    }
}
