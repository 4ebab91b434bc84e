/*
 * An immutable value that holds three ints and two booleans, each set once by the constructor.
 */
package unnamed;

/**
 * Three numbers and two flags, fixed when made.
 */
public final class DelegateConfig {
    public final int first;
    public final int second;
    public final int third;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * The arguments map to the fields in the same order.
     */
    public DelegateConfig(int first, int second, int third, boolean firstFlag, boolean secondFlag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
