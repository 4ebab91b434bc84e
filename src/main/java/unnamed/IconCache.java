/*
 * Keeps a context, an IconSource, and the lists of decorator and icon-back names read from it;
 * parseNames splits the provider's semicolon-separated text into those names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * What the icon provider offers, as last read: the names of its icon decorators.
 */
public final class IconCache {
    public Context context;
    public IconSource source;
    public final ArrayList decoratorNames = new ArrayList();
    /** The names of its icon backs, once read. */
    public ArrayList iconBacks;

    /** The names in the provider's ';'-separated list. */
    public static ArrayList parseNames(String names) {
        // A null input gives an empty list, and empty pieces are skipped, so "a;;b;" gives [a, b].
        ArrayList result = new ArrayList();
        if (names != null) {
            for (String name : names.split(";")) {
                if (!name.isEmpty()) {
                    result.add(name);
                }
            }
        }
        return result;
    }
}
