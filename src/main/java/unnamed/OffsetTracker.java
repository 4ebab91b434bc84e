/*
 * Remembers the latest recorded offset; it is -1 until the first record.
 */
package unnamed;

/** Keeps the last text offset a drag reached. */
public final class OffsetTracker {
    public int lastOffset = -1;

    public void record(int offset) {
        lastOffset = offset;
    }
}
