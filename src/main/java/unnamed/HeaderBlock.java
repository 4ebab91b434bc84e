/*
 * Keeps a response's headers as an ordered list of name-value entries and can regroup them into a
 * map from each name to its list of values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A response's headers in arrival order. */
public final class HeaderBlock {
    public final List<Map.Entry<String, String>> headers;

    public HeaderBlock(List<Map.Entry<String, String>> headers) {
        this.headers = headers;
    }

    /** The headers by name, names compared without case; each name maps to its values in order. */
    public Map<String, List<String>> getAsMap() {
        // The case-insensitive TreeMap merges names that differ only in case, such as "Set-Cookie"
        // and "set-cookie", under one key spelled as first seen, and it sorts the keys
        // alphabetically.
        TreeMap<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, String> entry : headers) {
            List<String> values = map.get(entry.getKey());
            if (values == null) {
                values = new ArrayList<>();
                map.put(entry.getKey(), values);
            }
            values.add(entry.getValue());
        }
        // The wrapper stops callers from adding or removing names, but each value list inside
        // stays modifiable.
        return Collections.unmodifiableMap(map);
    }
}
