/*
 * Rejects a null pack name with a NullPointerException; any other string passes.
 */
package unnamed;

/** Checks an icon pack name before it is used. */
public final class PackNames {
    public static void check(String pack) {
        if (pack == null) {
            throw new NullPointerException("icon pack name is null");
        }
    }
}
