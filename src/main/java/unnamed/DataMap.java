/*
 * Wraps a HashMap copy of string-keyed values. Equality and hashing compare Object[] values by
 * content, not identity, so two maps holding equal arrays match and hash alike. EMPTY is built
 * from an empty LinkedHashMap and passed to DataValidator.validate before it is assigned.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DataMap {

    public static final DataMap EMPTY;

    public final HashMap values;

    static {
        DataMap empty = new DataMap(new LinkedHashMap());
        // If validate throws here, class initialization fails and EMPTY is never set.
        DataValidator.validate(empty);
        EMPTY = empty;
    }

    public DataMap(DataMap other) {
        // getClass() is called only to throw NullPointerException for a null argument before the
        // copy.
        other.getClass();
        // The HashMap copy is shallow: later changes to the other map's structure don't reach this
        // one, but the value objects are shared.
        this.values = new HashMap(other.values);
    }

    public final boolean isString(String key) {
        Object value = values.get(key);
        // An absent key and a null value both give false.
        return value != null && String.class.isAssignableFrom(value.getClass());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !DataMap.class.equals(other.getClass())) {
            return false;
        }
        DataMap otherMap = (DataMap) other;
        HashMap otherValues = otherMap.values;
        Set keys1 = this.values.keySet();
        Set keys2 = otherValues.keySet();
        // Once the key sets are equal, the loop only has to compare values key by key.
        boolean equal = Intrinsics.areEqual(keys1, keys2);
        if (!equal) {
            return false;
        }
        Iterator i = keys1.iterator();
        while (i.hasNext()) {
            Object next = i.next();
            String key = (String) next;
            Object v1 = values.get(key);
            Object v2 = otherValues.get(key);
            boolean valuesEqual;
            // Two nulls count as equal, while one null against a non-null differs.
            if (v1 != null && v2 != null) {
                if (v1 instanceof Object[] && v2 instanceof Object[]) {
                    // Arrays are compared deeply, so two distinct arrays {"a"} and {"a"} are equal
                    // even though array equals() is identity.
                    valuesEqual = ArraysKt.contentDeepEquals((Object[]) v1, (Object[]) v2);
                } else {
                    valuesEqual = v1.equals(v2);
                }
            } else {
                valuesEqual = v1 == v2;
            }
            if (!valuesEqual) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        Set entrySet = this.values.entrySet();
        Iterator i = entrySet.iterator();
        while (i.hasNext()) {
            Object next = i.next();
            Map.Entry entry = (Map.Entry) next;
            Object value = entry.getValue();
            if (value instanceof Object[]) {
                // This matches Map.Entry.hashCode (key hash XOR value hash) but with a deep array
                // hash, which keeps hashCode consistent with equals for array values.
                hashCode += Objects.hashCode(entry.getKey()) ^ Arrays.deepHashCode((Object[]) value);
            } else {
                hashCode += entry.hashCode();
            }
        }
        // Summing the per-entry hashes makes the result independent of HashMap iteration order.
        return hashCode * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Data {");
        Set entrySet = this.values.entrySet();
        EntryFormatter formatter = new EntryFormatter(1);
        // A limit of -1 means no limit, so every entry is joined and the "..." truncation text
        // never appears.
        String elements = CollectionsKt.joinToString(entrySet, ", ", "", "", -1, "...", formatter);
        return RandomRangeUtils.appendToString(builder, elements, "}");
    }

    public DataMap(LinkedHashMap values) {
        values.getClass();
        this.values = new HashMap(values);
    }
}
