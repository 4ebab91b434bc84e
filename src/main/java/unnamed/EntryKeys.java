/*
 * Compares an entry key with an id by plain equality.
 */
package unnamed;

public final class EntryKeys {

    public static boolean matches(long key, long id) {
        return key == id;
    }
}
