/*
 * Gathers properties into an insertion-ordered map. Setting a key again replaces its value but
 * keeps the position it first took.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Collects the semantics properties of an element, by key. */
public final class SemanticsReceiver {
    public final LinkedHashMap<SemanticsKey, Object> values = new LinkedHashMap<>();

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }
}
