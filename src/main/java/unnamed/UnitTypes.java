/*
 * isSame is plain long equality; no conversion happens.
 */
package unnamed;

public abstract class UnitTypes {
    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
