/*
 * Exact bit comparison: only that one packed pattern counts as unspecified.
 */
package unnamed;

public abstract class PackedValueUtils {
    /** False only for the Unspecified packed pair (both floats NaN). */
    public static boolean isSpecified(long packed) {
        return packed != 0x7FC000007FC00000L;
    }
}
