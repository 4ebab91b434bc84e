/*
 * NaN never equals itself in Java, so test against INSTANCE by reference or with Float.isNaN, not
 * by coordinate value.
 */
package unnamed;

/**
 * The vector that stands for an unspecified offset: both values NaN.
 */
public final class UnspecifiedOffset extends Point2F {
    public static final UnspecifiedOffset INSTANCE = new UnspecifiedOffset();

    private UnspecifiedOffset() {
        super(Float.NaN, Float.NaN);
    }
}
