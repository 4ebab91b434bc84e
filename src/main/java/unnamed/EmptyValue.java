/*
 * One shared instance; the private constructor stops any others being made.
 */
package unnamed;

/** Kotlin's Unit: the result of a call that returns nothing. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
