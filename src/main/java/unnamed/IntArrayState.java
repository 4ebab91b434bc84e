/*
 * Two ints, a flag and an int array, kept together as public fields.
 */
package unnamed;

/**
 * A saved state of two ints, a flag and an int array.
 */
public final class IntArrayState {
    public int first;
    public int second;
    public boolean flagged;
    public int[] values;
}
