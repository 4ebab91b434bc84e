/*
 * Small collection and string helpers with no shared state.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ListUtil {

    /** A new map holding the one entry. */
    public static HashMap hashMapOf(String key, Object value) {
        // Returns a mutable HashMap, so callers can add more entries.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        // A boolean appends as true or false: a builder holding "x=" with true and ')' gives
        // x=true). The builder keeps the appended text.
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** A builder holding first followed by second. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    /** The n-th element from the end, 1 being the last. */
    public static Object getFromEnd(int n, List list) {
        // getFromEnd(1, [a, b, c]) is c; an n of 0 or above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

    /** The ordinal of an enum value kept as an int, as R8 numbers them: ordinal + 1. */
    public static int ordinal(int value) {
        // ordinal(1) gives 0; there is no range check, so 0 gives -1.
        return value - 1;
    }
}
