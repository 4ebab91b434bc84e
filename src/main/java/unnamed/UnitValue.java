/*
 * A static alias: reading it yields the same object as Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    /** Kotlin's Unit, the result of a function that returns nothing. */
    public static final Unit instance = Unit.INSTANCE;
}
