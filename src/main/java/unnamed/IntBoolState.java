/*
 * Two ints and a boolean flag, kept together as public fields.
 */
package unnamed;

/**
 * A saved state of two ints and a flag.
 */
public final class IntBoolState {
    public int first;
    public int second;
    public boolean flag;
}
