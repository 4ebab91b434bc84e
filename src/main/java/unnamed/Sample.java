/*
 * Mutable holder for one evaluation position on the 0 to 1 scale.
 */
package unnamed;

/**
 * A point to evaluate at: its position from 0 to 1.
 */
public final class Sample {
    public double position;
}
