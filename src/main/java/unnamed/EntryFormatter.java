/*
 * Turns a map entry into "key : value" text, printing an array value element by element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Formats a map entry. Kind 1: a Data entry as "key : value", an Object array by its elements. */
public final class EntryFormatter implements Function1 {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Map.Entry entry = (Map.Entry) value;
        Object item = entry.getValue();
        // An Object[] value prints its elements, e.g. key a with {x, y} gives a : [x, y]; other
        // values use string conversion, so null prints as null.
        return entry.getKey() + " : " + (item instanceof Object[] ? Arrays.toString((Object[]) item) : item);
    }
}
