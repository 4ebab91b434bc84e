/*
 * An immutable holder of a named segment. The constructor stores the two int bounds, the name and
 * the values array as given, and no field can be reassigned afterwards. The array is kept by
 * reference, so its contents can still change.
 */
package unnamed;

/** A named segment with its two bounds and its values. */
public final class SegmentEntry {
    public final int first;
    public final int second;
    public final String name;
    public final int[] values;

    public SegmentEntry(int first, int second, String name, int[] values) {
        this.first = first;
        this.second = second;
        this.name = name;
        this.values = values;
    }
}
